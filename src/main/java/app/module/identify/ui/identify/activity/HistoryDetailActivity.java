/*
 * Shows the detail of one saved StyleRecord handed over through KeyValueStore under
 * "HISTORY_DETAIL_DATA"; the screen closes at once if none is stored. The record's code path is
 * decoded into the collapsing header image, and tapping that image opens PhotoPreviewActivity with
 * the same path. A type 2 record gets a single WordResultFragment built from its description. Any
 * other typed record gets one IdentifyResultFragment per layer, with a page indicator kept in step
 * with the ViewPager2. Deleting persists the record through HistoryManager on an IO thread, then
 * posts DeleteHistoryEvent (type 1) and AuditEvent before closing.
 */
package app.module.identify.ui.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.codec.KeyValueStore;
import app.db.ScanRecordDao;
import app.db.StyleRecord;
import app.history.HistoryManager;

import app.common.pub.ui.base.BaseToolbarActivity;
import valnorel.oadf9.vlqrtaebw0.cpjnuy6.IdentifyResult;
import app.identify.module.R;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.signin.AppBarOffsetListener;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.signin.AppBarOffsetListener.State;
import valnorel.oadf9.vlqrtaebw0.umcgkj4.signin.PageIndicatorView;
import app.identify.main.ui.main.adapter.FragmentListAdapter;
import app.tools.main.ui.main.fragment.IdentifyResultFragment;
import app.tools.main.ui.main.fragment.WordResultFragment;

import event.DeleteHistoryEvent;

import com.bumptech.glide.request.RequestOptions;

import event.AuditEvent;

import org.greenrobot.eventbus.EventBus;

import com.bumptech.glide.Glide;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * description: 历史记录详情
 */
public class HistoryDetailActivity extends BaseToolbarActivity {

    private ImageView coverView;
    private ImageView backButton;
    private TextView deleteView;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private TextView screenStatusText;
    private ImageView scanStatusIcon;
    private PageIndicatorView indicatorView;
    private ViewPager2 viewPager;
    /**
     * Set once in initAfterCreate; every later method reads it, and the delete path also mutates
     * it.
     */
    private StyleRecord styleRecord;
    private FragmentListAdapter pagerAdapter;
    /**
     * Last settled app bar state, starting at EXPANDED so the first toggle tap collapses the bar
     * before any offset callback has arrived.
     */
    private State appBarState = State.EXPANDED;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_history_deatail_2;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Anything stored under the key that is not a StyleRecord is treated like an absent value
        // and the activity finishes without building its views.
        Object objectValue = KeyValueStore.getInstance().getValue("HISTORY_DETAIL_DATA");
        if (objectValue instanceof StyleRecord) {
            styleRecord = (StyleRecord) objectValue;
        }
        if (styleRecord == null) {
            finish();
            return;
        }
        // initViews must run before init, because init adds pages to pagerAdapter, which is
        // created there.
        initViews();
        setListeners();
        init();
    }

    private void init() {
        if (styleRecord != null) {
            if (!StringUtils.isEmpty(styleRecord.getCode())) {
                try {
                    // The record's code is used as a file path; decodeFile returns null for an
                    // unreadable file, which falls into the else branch instead of loading.
                    Bitmap bitmap = BitmapFactory.decodeFile(styleRecord.getCode());
                    if (bitmap != null) {
                        // Only records with a known type other than 2 get CENTER_CROP; type 2 and
                        // untyped records keep the layout's scale type.
                        if (styleRecord.getType() != null && styleRecord.getType() != 2) {
                            coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        // 配置图片加载选项
                        RequestOptions options = new RequestOptions();
                        Glide.with(this)
                                .load(bitmap)
                                .apply(options)
                                .into(coverView);
                    } else {
                        showPlaceholder();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showPlaceholder();
                }
            }

            // The pager and indicator are only filled when the type is set; a record with a null
            // type gets neither pages nor an indicator count.
            if (styleRecord.getType() != null) {
                if (styleRecord.getType() == 2) {
                    pagerAdapter.addFragment(WordResultFragment.newInstance(styleRecord.getDescription()));
                } else {
                    try {
                        if (styleRecord.getLayers() != null && styleRecord.getLayers().size() > 0) {
                            // Each layer is copied field by field into an IdentifyResult: code to
                            // name, score, remark to year, and name, title and location to the
                            // nested image_url, baike_url and description. Empty strings and a
                            // null score are skipped, so the result keeps its defaults for them.
                            for (ScanRecordDao scanRecordDao : styleRecord.getLayers()) {
                                IdentifyResult identifyResult = new IdentifyResult();
                                if (!StringUtils.isEmpty(scanRecordDao.getCode())) {
                                    identifyResult.setName(scanRecordDao.getCode());
                                }
                                if (scanRecordDao.getScore() != null) {
                                    identifyResult.setScore(scanRecordDao.getScore());
                                }
                                if (!StringUtils.isEmpty(scanRecordDao.getRemark())) {
                                    identifyResult.setYear(scanRecordDao.getRemark());
                                }
                                IdentifyResult.BaikeInfoBean baikeInfoBean = new IdentifyResult.BaikeInfoBean();
                                if (!StringUtils.isEmpty(scanRecordDao.getName())) {
                                    baikeInfoBean.setImage_url(scanRecordDao.getName());
                                }
                                if (!StringUtils.isEmpty(scanRecordDao.getTitle())) {
                                    baikeInfoBean.setBaike_url(scanRecordDao.getTitle());
                                }
                                if (!StringUtils.isEmpty(scanRecordDao.getLocation())) {
                                    baikeInfoBean.setDescription(scanRecordDao.getLocation());
                                }
                                identifyResult.setBaike_info(baikeInfoBean);
                                pagerAdapter.addFragment(IdentifyResultFragment.newInstance(styleRecord.getType(), identifyResult, scanRecordDao.getOwner()));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The count is taken after all pages are added. For example, three layers give
                // three dots, and the indicator then clamps its current index to that range.
                indicatorView.count = pagerAdapter.getItemCount();
                indicatorView.clampIndexAndUpdateVisibility();
            }
        }
    }

    private void showPlaceholder() {
    }

    private void initViews() {
        coverView = findViewById(R.id.iv_cover);
        backButton = findViewById(R.id.iv_back);
        deleteView = findViewById(R.id.tv_delete);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        screenStatusText = findViewById(R.id.tv_screen_status);
        scanStatusIcon = findViewById(R.id.iv_scan_status);
        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        // Because shouldFitStatusBar is false and the layout is fullscreen, the back button is
        // pushed below the status bar by hand. For example, a 72 px status bar plus 14 dp at
        // density 3 (42 px) gives a 114 px top margin.
        backLayoutParams.topMargin = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(14);
        backButton.setLayoutParams(backLayoutParams);
        // Keeps the collapsed toolbar at least as tall as the status bar, so collapsing stops
        // there instead of sliding under it.
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());
        pagerAdapter = new FragmentListAdapter(this);
        viewPager.setAdapter(pagerAdapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
        QfqFunctionUtil.setClickEvent(deleteView, this::deleteCurrentRecord);
        QfqFunctionUtil.setClickEvent(scanStatusIcon, this::toggleAppBar);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate states are ignored, so appBarState and the label and icon change
                // only when the bar has fully expanded or fully collapsed.
                if (state == State.EXPANDED || state == State.COLLAPSED) {
                    appBarState = state;
                    if (appBarState == State.EXPANDED) {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    } else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusIcon.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }
            }

            @Override
            public void onOffsetMoved(AppBarLayout appBarLayout, int offset) {
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The indicator draws from currentIndex, so it is redrawn after each page change
                // to move the highlighted dot.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });

        QfqFunctionUtil.setClickEvent(coverView, this::openPhotoPreview);
    }


    /**
     * 跳转到图片预览页面
     */
    private void openPhotoPreview() {
        // Same path that init decodes; nothing opens when the record has no code.
        if (styleRecord != null && !StringUtils.isEmpty(styleRecord.getCode())) {
            Intent intent = new Intent(this, PhotoPreviewActivity.class);
            // 传输图片地址到预览界面
            intent.putExtra("filePath", styleRecord.getCode());
            startActivity(intent);
        }
    }


    private void deleteCurrentRecord() {
        if (styleRecord != null) {
            // The count is set to 1 before the background task saves the record with updateRecord.
            styleRecord.setCount(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public void onSuccess(Boolean success) {
                    if (success) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        // 发送删除事件
                        DeleteHistoryEvent deleteHistoryEvent = new DeleteHistoryEvent();
                        // The record's name is sent as createTime because the list screen matches
                        // it against each group's createTime before removing the child with this
                        // id.
                        deleteHistoryEvent.setCreateTime(styleRecord.getName());
                        deleteHistoryEvent.setRecordId(styleRecord.getId());
                        deleteHistoryEvent.setType(1);
                        EventBus.getDefault().post(deleteHistoryEvent);
                        EventBus.getDefault().post(new AuditEvent("REFRESH_RECORD_DATA", null));

                        finish();
                    } else {
                        // 显示删除失败提示
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_fail));
                    }
                }

                @Override
                public Boolean doInBackground() throws Throwable {
                    // Any exception from the update is turned into false, so onSuccess shows the
                    // failure toast instead of the task failing.
                    try {
                        HistoryManager.getInstance().updateRecord(styleRecord);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            });
        }
    }


    private void toggleAppBar() {
        // Chooses the direction from the last settled state, so a tap while the bar is moving acts
        // on where it last rested.
        if (appBarState == State.EXPANDED) {
            appBarLayout.setExpanded(false);
        } else {
            appBarLayout.setExpanded(true);
        }
    }

    private void goBack() {
        finish();
    }
}
