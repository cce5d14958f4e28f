/*
 * Shows a screen listing grouped history results, with a text label for when there are none. On
 * creation it registers with the default EventBus, sets up the views and the back control, then
 * loads summaries from HistoryManager on an IO thread and passes them to HistoryAdapter. The
 * loaded list is kept in records so that delete events of type 2 can remove matching entries in
 * place and refresh the adapter. The subscription ends in onDestroy.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.tkswblmt1.countresult;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.obnevia.app.R;
import app.identify.main.ui.main.adapter.HistoryAdapter;

import app.db.ImageRecord;

import event.DeleteHistoryEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import annotation.NullableMarker;

import app.history.HistoryManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.bean.ResultSummary;
import app.ui.decor.ListSpacingDecoration;
import lib.identify.base.activity.BaseLoadingActivity;

/**
 * @Description:历史记录
 */
public class HistoryActivity extends BaseLoadingActivity {

    private ImageView backView;

    private RecyclerView recyclerView;

    private HistoryAdapter adapter;

    /**
     * Stays null until a load returns a non-empty list, so delete events that arrive before that
     * change nothing.
     */
    private List<ResultSummary> records;

    private TextView noHistoryView;

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // 改变状态栏字体颜色为黑色，布局延伸到状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // call harmless; initViews must also run before init, because the load callbacks use
        // adapter and noHistoryView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 初始化界面控件
        initViews();
        // 初始化事件
        initListeners();
        // 加载界面数据
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history;
    }

    /**
     * 初始化界面控件
     */
    private void initViews() {
        backView = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        noHistoryView = findViewById(R.id.tv_no_history_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryAdapter(this);
        // 添加列表项间隔
        ListSpacingDecoration spaceItemDecoration = new ListSpacingDecoration(SizeUtils.dp2px(25), DividerItemDecoration.VERTICAL, false);
        // Adds 25dp of spacing, converted to pixels, between items of the vertical list.
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 初始化事件
     */
    private void initListeners() {
        // The back control simply finishes the activity.
        QfqFunctionUtil.setClickEvent(backView,()-> onBackClick());
    }

    /**
     * 加载界面数据
     */
    private void init() {
        showLoading();
        // doInBackground runs on the IO pool, while onSuccess and onFail are delivered on the main
        // thread, so they can touch views directly.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ResultSummary>>() {

            @Override
            public List<ResultSummary> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getGroupedCounts();
            }

            @Override
            public void onSuccess(List<ResultSummary> result) {
                hideLoading();
                // For a null or empty result only the empty label is shown, and records keeps its
                // earlier value.
                if(result!=null&&result.size()>0){
                    noHistoryView.setVisibility(View.GONE);
                    records = result;
                    if(adapter != null){
                        adapter.setResults(records);
                    }
                }else{
                    noHistoryView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(Throwable t) {
                // On failure the loader is hidden, but neither the list nor the label is updated.
                super.onFail(t);
                hideLoading();
            }
        });
    }


    /**
     * 返回键点击
     */
    private void onBackClick() {
        finish();
    }


    /**
     * 删除鉴定记录之后的回调事件，只处理 type 为 2 的事件
     * @param deleteHistoryEvent 删除事件，携带记录的创建时间和记录 id
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(DeleteHistoryEvent deleteHistoryEvent) {

        if (deleteHistoryEvent == null) {
            return;
        }
        // Ignores events that have no create time or record id, or whose type is not 2.
        if (StringUtils.isEmpty(deleteHistoryEvent.getCreateTime()) || deleteHistoryEvent.getRecordId() == null || deleteHistoryEvent.getType()!=2) {
            return;
        }

        if(records != null){
            // Removal goes through the iterator, so entries can be deleted mid-loop without a
            // ConcurrentModificationException.
            Iterator<ResultSummary> iterator = records.iterator();
            while(iterator.hasNext()){
                ResultSummary result = iterator.next();
                if(result == null){
                    continue;
                }
                if(StringUtils.isEmpty(result.getCreateTime())){
                    continue;
                }
                // Groups are matched by equal create-time strings, and every group with that time
                // is searched.
                if(result.getCreateTime().equals(deleteHistoryEvent.getCreateTime())){

                    List<ImageRecord> detail = result.getResultList();
                    if(detail != null){
                        Iterator<ImageRecord> detailIterator = detail.iterator();
                        while(detailIterator.hasNext()){
                            ImageRecord record = detailIterator.next();
                            if(record == null){
                                continue;
                            }
                            if(record.getId() == null){
                                continue;

                            }
                            // Compares by longValue because == on two Long objects compares
                            // references; an event with id 42 removes every record whose id is 42.
                            if(record.getId().longValue() == deleteHistoryEvent.getRecordId().longValue()){
                                detailIterator.remove();
                            }
                        }

                        // A group loses its place in the list once its last record is gone; for
                        // example, a group holding only record 42 disappears after that record is
                        // deleted.
                        if(detail.size()<=0){
                            iterator.remove();
                        }

                    }
                }
            }

            // The changed records list is sent to the adapter again, and the empty label appears
            // once the last group has been removed.
            if(adapter != null){
                adapter.setResults(records);
                if(records.size() <= 0){
                    noHistoryView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops delete events from reaching a destroyed activity.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }
}
