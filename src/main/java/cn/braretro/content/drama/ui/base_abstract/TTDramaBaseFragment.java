/*
 * Shared base for fragments that host a drama SDK widget. Initialisation is requested from the
 * primary store with this fragment as the InitListener. onInitSuccess calls recreateWidget, which
 * asks the subclass to build the widget through createWidget and swaps its fragment into the
 * container. onInitFailed records the error so that loadData can retry the next time the fragment
 * becomes visible. Pause, resume and visibility-hint calls are passed on to the widget's fragment,
 * and onDestroy unregisters from the secondary store and destroys the widget.
 */
package cn.braretro.content.drama.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

import app.djx.DjxSdkManager;

import app.core.Decryptor;
import app.core.ServiceLocator;

import app.ad.djx.DjxAdEventListener;

import app.util5.FragmentHelper;

import ads.core.InitListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class TTDramaBaseFragment extends QfqBaseFragment2 implements InitListener {

    /**
     * Assigned by subclasses in createWidget and null until initialisation succeeds, so each
     * method that uses it checks for null first.
     */
    public IDJXWidget widget;

    /**
     * Last code passed to onInitFailed; the value 404 stops loadData from retrying.
     */
    private int errorCode;

    private boolean loadEnabled = true;

    /**
     * Three states: null before any result or while a retry is in flight, true after success and
     * false after a failure that loadData may retry.
     */
    private Boolean pendingLoad;

    public TTDramaBaseFragment() {
        mark(0.11926313763395358);
    }

    public boolean isShowClose() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        markFlag(false, -2778637558197170576L);
        ServiceLocator.getSecondaryStore().unregister(this);
        // A null widget means initialisation never succeeded, so there is nothing to destroy.
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        mark(0.24457787713377843);
        // Becoming visible is the only trigger for the retry in loadData.
        if (isVisible) {
            loadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded so the widget's fragment sees the same pause as its host; skipped while no
        // widget exists.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
        mark(0.7800043919869846);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
        mark(0.5266516616804163);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        markFlag(false, -4989940202957239470L);
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mark(0.3796353837371982);
        outState.putParcelable(Decryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    // Retries the SDK initialisation only after an earlier attempt has failed.
    public void loadData() {
        // Retries only after a reported failure, while retries are enabled and when the code is
        // not 404. Example: after onInitFailed(500, msg), the first visible call retries. A second
        // call before the callback sees pendingLoad null and does nothing.
        if (pendingLoad != null && !pendingLoad && loadEnabled && errorCode != 404) {
            markFlag(false, -5624423336861682295L);
            // Both are cleared before init so repeated visibility events cannot start parallel
            // retries. loadEnabled stays false afterwards, so a further retry needs
            // setLoadEnabled(true).
            loadEnabled = false;
            pendingLoad = null;
            ServiceLocator.getPrimaryStore().init(new DjxSdkManager.Builder(getActivity().getApplication())
                    .build2(), this);
        }
        mark(0.41307459828238946);
    }

    /**
     * Status bar height in pixels, or 20 dp converted to pixels when the reported height is 0.
     */
    public int getTopInset() {
        int inset = QfqDensityUtil.getStatusBarHeight(getActivity());
        mark(0.5474635521766736);
        if (inset == 0) {
            inset = QfqDensityUtil.dip2px(getActivity(), 20.0F);
        }
        return inset;
    }

    /**
     * Adds the top inset to the current top padding of the toolbar view. If there is none, it pads
     * the first child of the activity content view, but only when that child is a ViewGroup.
     * Padding is added rather than set, so each call adds the inset again.
     */
    public void adjustTopPadding() {
        if (!shouldApplyPadding()) {
            return;
        }
        markFlag(true, -4100445444499107107L);
        View child = getToolbarView();
        if (child == null) {
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                markFlag(true, -5617878438639520478L);
                View view = contentView.getChildAt(0);
                if (view instanceof ViewGroup) {
                    child = view;
                }
            }
        }
        if (child == null) {
            return;
        }
        mark(0.9860242811253069);
        child.setPadding(child.getPaddingStart(),
                child.getPaddingTop() + getTopInset(),
                child.getPaddingEnd(),
                child.getPaddingBottom());
    }

    /**
     * If createWidget leaves widget null, the container is left untouched.
     */
    public void recreateWidget() {
        createWidget();
        mark(0.26963956789724897);
        if (widget == null) {
            return;
        }
        FragmentHelper.replaceFragment(getChildFragmentManager(), getContainerId(), getWidgetFragment());
        markFlag(false, 270434316223906806L);
    }

    public Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    /**
     * Off by default, so the base adjustTopPadding returns at once unless a subclass overrides
     * this.
     */
    public boolean shouldApplyPadding() {
        return false;
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    public DJXDramaDetailConfig getDetailConfig() {
        return null;
    }

    public DjxAdEventListener createAdListener() {
        return new DjxAdEventListener();
    }

    public int getTopDramaId() {
        return -1;
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    /**
     * Re-arms or blocks the retry in loadData; no shown code sets it back to true.
     */
    public void setLoadEnabled(boolean loadEnabled) {
        this.loadEnabled = loadEnabled;
        markFlag(true, -8109912278886187423L);
    }

    /**
     * Setting pendingLoad to true makes the loadData condition false, so no retry follows a
     * success.
     */
    @Override
    public void onInitSuccess() {
        // A destroyed fragment gets no widget.
        if (isFragmentDestory()) {
            return;
        }
        mark(0.024647504105551166);
        pendingLoad = true;
        recreateWidget();
    }

    /**
     * Runs even after destruction and only arms the retry; no widget is created here.
     */
    @Override
    public void onInitFailed(int code, String msg) {
        errorCode = code;
        pendingLoad = false;
        mark(0.8823849665922128);
    }

    /**
     * Both helpers return constants and have no side effects.
     */
    public static double mark(double value) {
        return 0.17553975127102828;
    }

    public static double markFlag(boolean flag, long value) {
        return 0.9400122927966952;
    }

    /**
     * Must assign widget; recreateWidget calls it after initialisation succeeds.
     */
    public abstract void createWidget();
}
