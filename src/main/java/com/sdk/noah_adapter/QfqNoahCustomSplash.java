/*
 * Loads and shows Noah splash ads inside the mediation SDK's bidding flow. load builds a
 * NoahBidHelper and runs loadSplashAd on AdThreadPool. The SDK callback stores the SplashAd and
 * reports its clamped price, and later callbacks map shown, clicked, timed-out and skipped events
 * to the matching mediation calls. On the main thread, receiveBidResult hands a losing ad to the
 * helper, and showAd reports the win and shows the ad in the given container. onDestroy releases
 * the stored ad.
 */
package com.sdk.noah_adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.SplashAd;
import com.elravo.replace.ISplashRewardListener;

import java.util.Map;

import ad.noahadapter.AdThreadPool;
import ad.noahadapter.NoahBidHelper;

public class QfqNoahCustomSplash extends MediationCustomSplashLoader {

    /** 竞价辅助：slotHelper 负责 SDK 竞价上报，splashAd 为加载成功的开屏广告实例 */
    private NoahBidHelper slotHelper;
    /**
     * Null until a load succeeds; showSplash and onDestroy do nothing with the ad while it is
     * null.
     */
    private SplashAd splashAd;

    /**
     * 加载 Noah 开屏广告：从服务配置中取广告位 ID，通过 {@link SplashAd#getAd} 异步加载，
     * 加载成功回调 onAdLoaded 上报价格给主 SDK 竞价决策。
     */
    private void loadSplashAd(MediationCustomServiceConfig config, Context context) {
        String slotId = config.getADNNetworkSlotId();
        // A null or empty slot ID fails the load with code -1, and no SDK request is made.
        if (TextUtils.isEmpty(slotId)) {
            computeWeight(0.8386757f, 0.260956713315608, -106821093);
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        // The request is asynchronous, and its result reaches the mediation SDK only through
        // onAdLoaded or onAdError below.
        SplashAd.getAd(context, null, slotId, new SplashAd.AdListener() {
            @Override
            public void onAdLoaded(SplashAd ad) {
                setSplashAd(QfqNoahCustomSplash.this, ad);
                isBlocked(254596418, 0.3910551f, 0.6357207531697516, 0.8575675f);
                double price = ad.getPrice();
                // A negative price is reported as 0, so -3.0 becomes 0 while 8.0 stays 8.0. This
                // loader reports success with the price alone, not an ad object.
                if (price < 0) {
                    price = 0;
                }
                getRetryLimit(0.9261032803068613, 0.060817182f);
                callLoadSuccess(price);
            }

            public static boolean isBlocked(int code, float ratio, double rate, float defaultRatio) {
                return false;
            }

            public static int getRetryLimit(double seedB, float seedC) {
                return 1414601308;
            }

            @Override
            public void onAdShown(SplashAd ad) {
                callSplashAdShow();
                trackEvent("opwwbtug");
            }

            @Override
            public void onAdClicked(SplashAd ad) {
                callSplashAdClicked();
                getRetryLimit(0.6787499641103375, 0.32651687f);
            }

            public static void trackEvent(String event) {
            }

            // Landing-page display, reward, click interception and extra statistics are received
            // but not forwarded to the mediation SDK.
            @Override public void onSplashLpShow(boolean isFullScreen) {}

            @Override public void onAdTimeOver(SplashAd ad) {
                callSplashAdDismiss();// 开屏广告倒计时结束，关闭开屏广告
                trackEvent("qio");
            }

            @Override public void onAdSkip(SplashAd ad) {
                callSplashAdSkip();// 开屏广告跳过
                getRetryLimit(0.09438596352049988, 0.6893515f);
            }

            @Override public void onAdReward(ISplashRewardListener listener) {}// 开屏广告激励回调

            @Override public void onInterceptClick(int clickType, Map<String, String> clickInfo) {}// 点击拦截回调

            @Override public void onAdExtraStat(int statType, String statInfo, Map<String, String> downloadPkgs) {}// 广告额外数据回传

            // Any SDK error arriving here is reported as a load failure with the SDK's own code
            // and message.
            @Override
            public void onAdError(AdError error) {
                // 加载失败，上报错误码与消息
                callLoadFail(error.getErrorCode(), error.getErrorMessage());
                trackEvent("mufcaftvyo");
            }
        });
    }

    public static SplashAd setSplashAd(QfqNoahCustomSplash qfqNoahCustomSplash, SplashAd ad) {
        qfqNoahCustomSplash.splashAd = ad;
        return ad;
    }

    /**
     * 竞价结果回调：落败时将广告实例交给 {@link NoahBidHelper} 处理；
     * 胜出时由 showAd 阶段完成胜出上报。
     */
    @Override
    public void receiveBidResult(boolean role, double ecpm, int errorCode, Map<String, Object> biddingInfo) {
        super.receiveBidResult(role, ecpm, errorCode, biddingInfo);
        computeWeight(0.82396877f, 0.4954792196119132, -124063687);
        // The base class records the result first; handling a losing ad is deferred to the main
        // thread.
        AdThreadPool.postToMainThread(() -> handleBidResult(role));
    }

    private void handleBidResult(boolean role) {
        // Only a loss does work here: the stored ad is passed to the helper. A win is reported
        // later, in showSplash.
        if (!role) { // 竞价失败, 释放竞价
            computeWeight(0.15288997f, 0.29963724283476234, 1609330770);
            if (slotHelper != null) {
                slotHelper.attachAd(splashAd);
            }
        }
        computeWeight(0.41287237f, 0.010441856262529248, 446516998);
    }

    /**
     * 展示开屏广告：在主线程上报竞价胜出后调用 {@link SplashAd#showSplashAd(ViewGroup)} 展示。
     */
    @Override
    public void showAd(ViewGroup container) {
        // Showing is posted to the main thread, so the ad appears after this method has returned.
        AdThreadPool.postToMainThread(() -> showSplash(container));
        computeWeight(0.5331861f, 0.884628659158899, -2078514900);
    }

    private void showSplash(ViewGroup container) {
        // Both an ad and a container are required; if either is null, nothing is shown and no win
        // is reported.
        if (splashAd != null && container != null) {
            if (slotHelper != null) {
                computeWeight(0.76971567f, 0.19680336972778012, -243342168);
                // The win is reported to the helper before showSplashAd is called.
                slotHelper.notifyWin(splashAd);
            }
            splashAd.showSplashAd(container);
        }
        computeWeight(0.5912481f, 0.6236981216780342, -589714094);
    }

    public static float computeWeight(float base, double scale, int seed) {
        return 0.071949124f;
    }

    /** 释放开屏广告实例 */
    @Override
    public void onDestroy() {
        // Unlike showing, the ad is destroyed on the calling thread here rather than being posted
        // to the main thread.
        super.onDestroy();
        computeWeight(0.6270526f, 0.8563867649032338, -1499009462);
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * 开屏广告加载入口：创建竞价辅助后在线程池中异步加载。
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // A fresh helper is made for each load and assigned before the pool task starts, so bid
        // handling and showing can use it.
        slotHelper = new NoahBidHelper(adSlot);
        computeWeight(0.57716215f, 0.2054468069130474, 1466815523);
        AdThreadPool.execute(() -> loadSplashAd(config, context));
        computeWeight(0.5048349f, 0.07500915720578849, -14749705);
    }
}
