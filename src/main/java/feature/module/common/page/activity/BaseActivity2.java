package feature.module.common.page.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.newscan.yidianscan.R;

import ad.feed.ModulePagerView;
import app.common.pub.ui.base.BaseToolbarActivity;

/**
 * The home screen's base: a ModulePagerView with the bottom-tab modules. After the pager is set up the subclass is
 * told onPageReady and then onPageShown; its startup steps run one by one through postTask, each step calling
 * scheduleTaskRun when it is done.
 */
public abstract class BaseActivity2 extends BaseToolbarActivity {
    public ModulePagerView pagerView;

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_module_pager;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        pagerView = findViewById(R.id.module_pager_view);
        initialize();
    }

    public void initialize() {
        initUi();
        initListeners();
        loadBottomNavigation();
        pagerView.setup(this);
        loadData();
        onPageReady(pagerView.getCurPageIndex());
        Runnable pending = getPendingTask();
        if (pending != null) {
            postTask(pending);
        }
        handler.post(this::onPageShown);
    }

    public abstract void initUi();

    public abstract void initListeners();

    public abstract void loadData();

    /** Sets the tab list (ModuleManager.setNavigationList) before the pager is set up. */
    public void loadBottomNavigation() {
    }

    public Runnable getPendingTask() {
        return null;
    }

    public void onPageReady(int currentItem) {
    }

    public void onPageShown() {
    }

    public void postTask(Runnable task) {
        postPending(task);
    }

    public void scheduleTaskRun() {
        scheduleStepFinish();
    }
}
