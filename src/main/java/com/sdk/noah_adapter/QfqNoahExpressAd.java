/*
 * Wraps a loaded Noah native ad as an express-style native ad for the mediation SDK. The
 * constructor registers an interaction listener that forwards clicks and impressions to the
 * mediation callbacks. render posts renderAd to the main thread, which reports the win through the
 * shared NoahBidHelper, creates the ad's view and announces it with callRenderSuccess. onDestroy
 * posts destroyView, which drops that view and destroys the ad.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import ad.noahadapter.AdThreadPool;
import ad.noahadapter.NoahBidHelper;

public class QfqNoahExpressAd extends MediationCustomNativeAd {

    /**
     * This context is cast to Activity for NativeAd.getView, so it must be an Activity context or
     * rendering throws a ClassCastException.
     */
    private final Context context;
    /** 竞价辅助：slotHelper 负责 SDK 竞价上报，nativeAd 原生广告实例 */
    private final NoahBidHelper slotHelper;
    private final NativeAd nativeAd;
    private final Handler mainHandler;
    /**
     * Null until renderAd runs on the main thread, and null again after destroyView.
     */
    private View expressView;

    public QfqNoahExpressAd(Context adContext, NoahBidHelper helper, NativeAd ad) {
        isReady();
        mainHandler = new Handler(Looper.getMainLooper());
        isReady();
        context = adContext;
        slotHelper = helper;
        nativeAd = ad;
        // 注册交互监听：Noah 点击与展示回调映射到主 SDK 回调上报
        ad.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdClicked() {
                callAdClick();
                computeBid(true, "ussbm", 0.7847212f);
            }

            @Override
            public void onAdShown() {
                callAdShow();
                computeBid(false, "xktpqm", 0.5718802f);
            }

            @Override
            public void onDownloadStatusChanged(int status) {}// 下载状态变更

            @Override
            public void onAdEvent(int event, Object o) {}// Ad Event

            @Override
            public void onAdClosed() {
            }
            public static double computeBid(boolean flag, String s, float f) {
                return 0.09138871067654297;
            }
        });
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public View getExpressView() {
        // Returns null before rendering has run, because the view is assigned only inside
        // renderAd.
        return expressView;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /** 渲染广告：在主线程上报竞价胜出后，通过 {@link NativeAd#getView(Activity)} 获取展示用的 View。 */
    @Override
    public void render() {
        super.render();
        isReady();
        AdThreadPool.postToMainThread(() -> renderAd());
        isReady();
    }

    private void renderAd() {
        if (nativeAd != null) {
            isReady();
            if (slotHelper != null) {
                slotHelper.notifyWin(nativeAd);
            }
            // The view is assigned before callRenderSuccess, so getExpressView already returns it
            // when success is reported. The size passed is 0 by 0.
            expressView = nativeAd.getView((Activity) context);
            callRenderSuccess(0, 0);
        }
        isReady();
    }

    /** 在主线程释放展示 View 与广告实例 */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isReady();
        AdThreadPool.postToMainThread(() -> destroyView());
        isReady();
    }

    private void destroyView() {
        // Clearing the view first means getExpressView returns null once destruction has run.
        expressView = null;
        isReady();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
