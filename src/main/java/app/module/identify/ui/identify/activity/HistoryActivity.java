/*
 * Shows the saved identification history as a list of groups. Records are loaded on an IO thread
 * through HistoryManager and handed to HistoryAdapter2, or the empty-state text is shown when
 * there are none. While the screen is alive it is registered on the default EventBus. Type 1
 * DeleteHistoryEvent messages remove the matching record from the in-memory groups, and the same
 * list is pushed back to the adapter. onCreate registers with EventBus and onDestroy unregisters,
 * so events only arrive between them.
 */
package app.module.identify.ui.identify.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.api.IdentifyHelper;
import app.bean.ResultPage;
import app.db.StyleRecord;
import app.history.HistoryManager;
import app.ui.decor.ListSpacingDecoration;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.identify.module.R;
import app.identify.main.ui.main.adapter.HistoryAdapter2;

import event.DeleteHistoryEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryActivity extends BaseToolbarActivity {

    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView emptyView;
    /**
     * Same list instance given to the adapter; it stays null when loading returned nothing, which
     * makes the delete handler ignore every event.
     */
    private List<ResultPage> resultPages;

    private HistoryAdapter2 adapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Lays content out under a light status bar with dark icons, on API 23 and up only,
        // because the light-status-bar flag does not exist on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        setListeners();
        init();
    }

    private void init() {
        loadHistory();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.tv_no_scan_record);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter2(this);
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(25), 1, false));
        recyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
    }

    private void goBack() {
        finish();
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册刷新数据
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void loadHistory() {

        // getGroupedRecords runs off the main thread, and ThreadUtils delivers onSuccess on the
        // main thread, so the views below are touched safely.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ResultPage>>() {
            @Override
            public List<ResultPage> doInBackground() throws Throwable {
                return HistoryManager.getInstance().getGroupedRecords();
            }

            @Override
            public void onSuccess(List<ResultPage> result) {
                // A null or empty result only reveals the empty view and leaves resultPages unset;
                // a non-empty one hides it and feeds the adapter.
                if (result != null && result.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                    resultPages = result;
                    if (adapter != null) {
                        adapter.setRecords(resultPages);
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 删除历史记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteHistoryMessageEvent(DeleteHistoryEvent event) {
        // 1 : 历史记录列表删除
        if (event != null && !StringUtils.isEmpty(event.getCreateTime()) && event.getRecordId() != null&&
                event.getType() == 1 && resultPages != null) {
            // Walks every group rather than stopping at the first match, skipping null groups and
            // those without a createTime. Only groups whose createTime equals the event's are
            // searched. Both levels remove through their own iterator, which keeps the loops valid
            // while the lists shrink.
            Iterator<ResultPage> iterator = resultPages.iterator();
            while (iterator.hasNext()) {
                ResultPage  resultPage =  iterator.next();
                if (resultPage == null) {
                    continue;
                }

                if (StringUtils.isEmpty(resultPage.getCreateTime())) {
                    continue;
                }
                if (resultPage.getCreateTime().equals(event.getCreateTime())) {
                    List<StyleRecord> children = resultPage.getResultList();
                    if (children != null) {
                        Iterator<StyleRecord> childIterator = children.iterator();
                        while (childIterator.hasNext()) {
                            StyleRecord childRecord = childIterator.next();
                            if(childRecord == null) {
                                continue;
                            }
                            // Compares the unboxed long values so two distinct Long objects with
                            // equal ids still match.
                            if (childRecord.getId() != null && childRecord.getId().longValue() == event.getRecordId().longValue()) {
                                childIterator.remove();
                            }
                        }

                        // A group left with no children is dropped. For example, a group holding
                        // ids 5 and 7 keeps 7 after an event for 5, and disappears entirely after
                        // a later event for 7.
                        if (children.size() <= 0) {
                            iterator.remove();
                        }

                    }
                }

            }

            if (adapter != null) {
                adapter.setRecords(resultPages);

                // The empty view is only revealed here once the last group is gone.
                if (resultPages.size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        IdentifyHelper.getInstance().flagLiveData.setValue(true);

        //解注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
