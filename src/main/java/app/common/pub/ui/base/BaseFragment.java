/*
 * Inflates a subclass-supplied layout, pads its toolbar down by the top safe inset, creates a
 * main-thread Handler and then hands off to the subclass hook. It also runs a queue of Runnables
 * one at a time. addTask appends and schedules, runNextTask runs the head 300 ms later while the
 * fragment is visible, and scheduleFinish removes the head 100 ms later and schedules the next
 * one. The state and taskStarted flags keep more than one run from being posted at once.
 * Visibility follows resume/pause, hidden changes and the user-visible hint, and subclasses can
 * opt in to gating the queue on LoadingManager.
 */
package app.common.pub.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.app.core.widget.titlebar.TitleBar;
import app.common.pub.R;

import app.util4.ScreenUtils2;

import loading.LoadingManager;

import resource.ResourceProvider;
import resource.StringHelper;
import resource.TextViewHelper;

public abstract class BaseFragment extends Fragment implements ResourceProvider {
    public Handler handler;
    public View rootView;

    public SwipeRefreshLayout swipeLayout;

    public WeakReference<BaseFragment> selfRef;

    /**
     * FIFO queue whose head stays in the list while it runs; only finishCurrentTask removes it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    public boolean visible;
    /**
     * 1 means a run is posted or a task is in progress, so scheduleNextTask posts nothing more
     * until this goes back to 0.
     */
    private int state; // 0停止 1运行中
    /**
     * Set when the head has actually run; finishCurrentTask removes the head only when this is
     * set.
     */
    private boolean taskStarted;

    /**
     * Tries ll_toolbar, then view_toolbar, then the whole rootView, so padding lands on the root
     * when neither id exists; null only before inflation or after onDestroy.
     */
    public View findToolbar() {
        View toolbar = findViewById(R.id.ll_toolbar);
        if (toolbar == null)
            toolbar = findViewById(R.id.view_toolbar);
        if (toolbar == null)
            toolbar = rootView;
        return toolbar;
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    /**
     * Fires onFragmentVisible only on a change, so a resume that follows a true user-visible hint
     * does not schedule twice.
     */
    private void updateVisible(boolean _visible) {
        if (visible != _visible) {
            visible = _visible;
            onFragmentVisible(visible);
        }
    }


    /**
     * Each refusal resets state to 0 so a later scheduleNextTask can post again. With loading
     * gating on, tasks run only while LoadingManager reports loading as true.
     */
    private boolean canRunNext() {
        if (!visible || pendingTasks.size() <= 0) {
            state = 0;
            return false;
        }
        if (isLoadingEnabled() && !LoadingManager.getInstance().isLoading()) {
            state = 0;
            return false;
        }
        return true;
    }


    private void runNextTask() {
        if (canRunNext()) {
            // If the task throws, state resets but the task stays at the head with taskStarted
            // still true, so the next schedule runs it again.
            try {
                taskStarted = true;
                pendingTasks.get(0).run();
            } catch (Exception e) {
                state = 0;
            }
        }

    }

    private void onLoadingChanged(Boolean isLoading) {
        // A null value counts as false; on true, the observer is dropped and the queue resumes.
        if (isLoading != null && isLoading) {
            LoadingManager.getInstance().remove(getViewLifecycleOwner());
            scheduleNextTask(); // 继续执行队列
        }
    }

    /**
     * Subclasses return true to gate the queue on LoadingManager; it is read in observeLoading and
     * in canRunNext.
     */
    public boolean isLoadingEnabled() {
        return false;
    }

    /**
     * 通用的Toolbar设置
     *
     * @param title   标题
     * @param hasBack 是否显示返回按钮
     */
    public TitleBar setupToolbar(String title, boolean hasBack, @DrawableRes int backIcon) {
        // Looks only for view_toolbar, unlike findToolbar, and returns null when it is absent;
        // backIcon is used only when hasBack is true.
        TitleBar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {

            TextView titleTv = toolbar.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }

            if (hasBack) {
                toolbar.setBackButton(backIcon, this::onBackClick);
            }

        }
        return toolbar;
    }

    private void setupToolbarPadding() {
        // Runs once per onCreateView, right after inflation and before the subclass hook.
        if (!isAlive()) {
            return;
        }
        if (isToolbarEnabled()) {
            View title_bar = findToolbar();
            applyStatusBarPadding(title_bar);
        }
    }

    /**
     * 如果不是有状态栏的返回true，
     * titleBar无需状态栏的复写并返回false
     */
    public boolean isToolbarEnabled() {
        return true;
    }


    @Deprecated
    public boolean isAlive() {
        return true;
    }

    //========================================通用方法开始=================================================
    public void applyStatusBarPadding(View v) {
        if (v == null) {
            return;
        }
        int paddingTop = v.getPaddingTop();
        int paddingStart = v.getPaddingStart();
        int paddingEnd = v.getPaddingEnd();
        int paddingBottom = v.getPaddingBottom();
        // Adds the inset on top of the existing top padding, so applying it twice to one view
        // doubles it.
        v.setPadding(paddingStart, paddingTop + ScreenUtils2.getSafeTopInset(getActivity()), paddingEnd, paddingBottom);
    }


    public void hideRefresh() {
        if (swipeLayout != null) {
            // Re-enables the swipe gesture that initSwipeRefresh turns off.
            swipeLayout.setEnabled(true);
            swipeLayout.setRefreshing(false);
        }
    }

    public void showRefresh() {
        // Unlike hideRefresh there is no null check, so initSwipeRefresh must have found
        // swipeLayout first.
        swipeLayout.measure(0, 0);
        swipeLayout.setRefreshing(true);
    }


    @ColorInt
    public int getColor2(@ColorRes int res) {
        // Passes a null theme when no activity is attached.
        return getResources().getColor(res, getActivity() == null ? null : getActivity().getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int contentLayoutId = getContentLayoutId();
        // rootView is set first because findViewById, setupToolbarPadding and the subclass hook
        // all read it. The handler exists before the hook, so addTask called there can post.
        rootView = inflater.inflate(contentLayoutId, container, false);

        setupToolbarPadding();
        handler = new Handler();
        selfRef = new WeakReference<>(this);
        onCreateView(savedInstanceState);
        observeLoading();
        return rootView;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    public void observeLoading() {
        if (isLoadingEnabled()) {
            // Bound to the view lifecycle owner, so isLoadingEnabled must already return its final
            // value when onCreateView runs.
            LoadingManager.getInstance().observe(getViewLifecycleOwner(), this::onLoadingChanged);
        }
    }

    @Override
    public <T extends View> T findView(int res) {
        return findViewById(res);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        updateVisible(isVisible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    public String getFragmentName() {
        return getClass().getName();
    }

    public void log(String msg) {
        // 日志输出已关闭
    }

    /**
     * Example: addTask(A) on a visible, idle fragment sets state 0→1 and posts runNextTask for 300
     * ms later. A runs and sets taskStarted, then A's scheduleFinish removes A 100 ms later,
     * resets state and schedules the next task.
     */
    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            state = 0;
            return;
        }
        if (state == 0) {
            state = 1;
            handler.postDelayed(this::runNextTask, 300);
        }

    }

    public void addTask(Runnable task) {
        pendingTasks.add(task);
        scheduleNextTask();
    }

    public void onFragmentVisible(boolean visible) {
        // Overrides that skip super never resume the queue when the fragment becomes visible.
        this.visible = visible;

        if (visible) {
            scheduleNextTask();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onDestroyView() {
        // Removes the loading observer while the view lifecycle owner is still available.
        LoadingManager.getInstance().remove(getViewLifecycleOwner());
        super.onDestroyView();

    }


    public boolean checkDestroyed() {
        // True if any one of these signals the fragment or its activity is gone.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }


    public void removeView2(View removeView) {
        if (rootView != null && removeView != null) {
            ((ViewGroup) rootView).removeView(removeView);
        }
    }

    public Context getApplicationContext() {
        if (getActivity() != null) {
            return getActivity().getApplicationContext();
        }
        // getContext is null when the fragment is not attached, so this can return null.
        return getContext();
    }


    @Deprecated
    public boolean isFragmentDestory() {
        return checkDestroyed();
    }

    public void setToolbarMenu(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        TitleBar titleBar = findViewById(R.id.view_toolbar);
        if (titleBar != null) {
            titleBar.setMenuItemClickListener(listener, menuRes);
        }
    }

    public void setToolbarMenuWithColor(Toolbar.OnMenuItemClickListener listener, int menuRes, @ColorInt int color) {
        TitleBar titleBar = findViewById(R.id.view_toolbar);
        if (titleBar != null) {
            titleBar.setMenuItemClickListener(listener, menuRes, color);
        }
    }

    public <T extends View> T findViewById(@IdRes int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token clears every pending run and finish post, so no queued task runs after
            // destroy; the queue and state are left as they are.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();

        rootView = null;
    }

    public void initSwipeRefresh() {
        swipeLayout = findViewById(R.id.swipeLayout);
        if (swipeLayout == null) {
            return;
        }
        // Stays disabled until hideRefresh enables it.
        swipeLayout.setEnabled(false);
        swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    /**
     * Must be called once the running task is done; otherwise the head is never removed, state
     * stays 1 and the queue stalls.
     */
    public void scheduleFinish() {
        handler.postDelayed(this::finishCurrentTask, 100);
    }

    private void finishCurrentTask() {
        // Does nothing when no task has started, so a duplicate scheduleFinish removes at most one
        // task.
        if (state == 1 && taskStarted) {
            taskStarted = false;
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {
                }
            }
            state = 0;
            scheduleNextTask();
        }
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }

    }

    /**
     * This and the ResourceProvider methods below pass this fragment to StringHelper or
     * TextViewHelper, which do the lookups.
     */
    @Override
    public Resources provideResources() {
        return getResources();
    }

    @Override
    public String getStringText(int resId) {
        return StringHelper.getString(this, resId);
    }

    @Override
    public String getLocalizedString(String key) {
        return StringHelper.decodeText(this, key);
    }

    @Override
    public String getStringWithFallback(boolean isEnglish, String englishText, String chineseText) {
        return StringHelper.getStringChoice(this, isEnglish, englishText, chineseText);
    }

    @Override
    public String formatString(String template, Object... args) {
        return StringHelper.getStringFormat(this, template, args);
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        return TextViewHelper.setText(this, viewId, text);
    }

    @Override
    public TextView setTextViewText(int viewId, String text) {
        return TextViewHelper.setTextByName(this, viewId, text);
    }

    @Override
    public TextView setTextViewRes(int viewId, int stringResId) {
        return TextViewHelper.setTextRes(this, viewId, stringResId);
    }

    @Override
    public TextView setTextViewFormat(int viewId, String template, Object... args) {
        return TextViewHelper.setTextFormatted(this, viewId, template, args);
    }

    @Nullable
    public <T extends Parcelable> T getParcelableArg(String key, Class<T> clazz) {
        if (getArguments() == null) return null;
        // Uses the typed lookup from TIRAMISU on and the untyped one below it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getParcelable(key, clazz);
        } else {
            return getArguments().getParcelable(key);
        }
    }

    @Nullable
    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        if (getArguments() == null) return null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getSerializable(key, clazz);
        } else {
            // Unchecked cast: a stored value of another type fails with ClassCastException where
            // the caller uses it, not here.
            return (T) getArguments().getSerializable(key);
        }
    }
}
