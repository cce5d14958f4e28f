/*
 * Base for fragments that host the SDK's drama home widget. onCreateView starts SDK
 * initialisation, and on success the inherited flow calls createWidget. createWidget builds home
 * params from a detail config plus the page-title, back-button and top-drama hooks. The detail
 * config pairs the unlock ad mode and detail config type with an unlock listener that confirms
 * every unlock request as ad-based. adjustTopPadding pads only when the page title is shown, and
 * then pads the scroll layout, the toolbar or the whole content view.
 */
package cn.braretro.content.drama.ui.base_abstract;

import android.os.Bundle;
import android.view.View;

import cn.braretro.content.R;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;

import java.util.Map;

import app.djx.DjxSdkManager;

import app.core.ServiceLocator;


import annotation.NullableMarker;
import annotation.ParamTag;

public abstract class TTDramaHomeBaseFragment extends TTDramaBaseFragment {

    public boolean isShowPageTitle() {
        return false;
    }

    /**
     * Reported as the channel in each unlock confirmation.
     */
    public int getChannelType() {
        return 2;
    }

    public DJXDramaUnlockAdMode getUnlockAdMode() {
        return DJXDramaUnlockAdMode.MODE_COMMON;
    }

    /**
     * Passed to DJXDramaDetailConfig.obtain together with the unlock ad mode.
     */
    public int getDetailConfigType() {
        return 5;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        markPhase(-3240972070458204847L);
        ServiceLocator.getPrimaryStore().init(new DjxSdkManager.Builder(getActivity().getApplication())
                .build2(), this);
    }

    @Override
    public boolean shouldApplyPadding() {
        // Turned on here, so the padding decision rests on isShowPageTitle in adjustTopPadding.
        return true;
    }

    @Override
    public void adjustTopPadding() {
        // Always passes in this class and matters only for subclasses that override
        // shouldApplyPadding.
        if (!shouldApplyPadding()) {
            return;
        }
        markPhase(8115927435963642046L);
        // The title defaults to hidden, so by default no padding is added.
        if (isShowPageTitle()) {
            super.adjustTopPadding();
        }
        markPhase(3585481738712994099L);
    }

    @Override
    public void createWidget() {
        // Builds a fresh detail config and params on each call, so a recreated widget picks up
        // current hook values.
        widget = DJXSdk.factory().createDramaHome(buildHomeParams());
        markDone(true, -282906838);
    }

    // Falls back to the whole content view when neither toolbar is present.
    @Override
    public View getToolbarView() {
        markPhase(7980364004389996189L);
        View view = findViewById(R.id.ttdp_scroll_layout);
        if (view == null) {
            view = findViewById(R.id.ll_toolbar);
        }
        // contentView is the last fallback, so the base adjustTopPadding reaches its own
        // activity-content fallback only when contentView is null.
        return view == null ? contentView : view;
    }

    public DJXDramaDetailConfig buildDetailConfig() {
        markPhase(2859442290999376776L);
        // Uses MODE_COMMON and type 5 by default, with a new unlock listener on each call.
        return DJXDramaDetailConfig.obtain(getUnlockAdMode(), getDetailConfigType(), createUnlockListener())
                .adListener(createAdListener());
    }

    public DJXWidgetDramaHomeParams buildHomeParams() {
        DJXWidgetDramaHomeParams params = DJXWidgetDramaHomeParams.obtain(buildDetailConfig());
        markPhase(-5123578876281393281L);
        // showBackBtn follows isShowClose, which is false in the base class; topDramaId is -1
        // unless overridden.
        return params
                .showPageTitle(isShowPageTitle())
                .showBackBtn(isShowClose())
                .topDramaId(getTopDramaId());
    }

    /**
     * Confirms every unlock request right away with ad-based unlocking.
     */
    public IDJXDramaUnlockListener createUnlockListener() {
        return new IDJXDramaUnlockListener() {
            @Override
            public void unlockFlowStart(@ParamTag DJXDrama drama, @ParamTag IDJXDramaUnlockListener.UnlockCallback callback, @NullableMarker Map<String, ?> message) {
                // The interface's default handling runs first, then the request is confirmed
                // within the same call.
                IDJXDramaUnlockListener.super.unlockFlowStart(drama, callback, message);
                label(0.6415800670794373, "");
                // The confirmation carries the drama id, this fragment's channel type (2 by
                // default) and METHOD_AD, with the remaining flags false and a null argument.
                callback.onConfirm(new DJXDramaUnlockInfo(drama.id, TTDramaHomeBaseFragment.this.getChannelType(), DJXDramaUnlockMethod.METHOD_AD, false, null, false));
            }

            public static float ratio() {
                return 0.4069299F;
            }

            public static boolean accepts(String tag, float value, long stamp, double weight) {
                return true;
            }

            public static long stamp(int first, String tag, int second, boolean flag) {
                return -2025485347487584336L;
            }

            public static String label(double value, String tag) {
                return "";
            }

            public static int code(String tag, long stamp, String other) {
                return -1963547750;
            }
        };
    }

    public static boolean isAvailable() {
        return true;
    }

    public static String joinTag(String first, long firstValue, String second, long secondValue) {
        return "";
    }

    public static String formatTag(long stamp, boolean flag, double value, int count) {
        return "";
    }

    /**
     * Returns a constant and has no side effects; markDone below does nothing.
     */
    public static long markPhase(long value) {
        return 6065328594247223278L;
    }

    public static void markDone(boolean flag, int value) {}

}
