/*
 * Loads Noah native ads for the mediation SDK and feeds them into its bidding. load creates a
 * NoahBidHelper for the slot and starts loadNativeAd on AdThreadPool. The Noah load callback
 * stores the ad, wraps it in QfqNoahExpressAd with the same helper, and reports it with its price.
 * receiveBidResult later runs its handling on the main thread: a lost bid hands the stored ad to
 * the helper, while a won bid is reported by QfqNoahExpressAd when it renders.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.elravo.api.AdError;
import com.elravo.api.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.noahadapter.AdThreadPool;
import ad.noahadapter.NoahBidHelper;

public class QfqNoahCustomNative extends MediationCustomNativeLoader {

    /** 竞价辅助：slotHelper 负责 SDK 竞价上报，nativeAd 持有加载成功的广告实例 */
    private NoahBidHelper slotHelper;
    /**
     * Set by the load callback through setNativeAd and null until a load succeeds; handleBidResult
     * checks for that null.
     */
    private NativeAd nativeAd;

    /**
     * 加载 Noah 原生广告：从服务配置获取广告位 ID，回调成功后包装为
     * {@link QfqNoahExpressAd}，补齐竞价价格后通过 callLoadSuccess 返回。
     */
    private void loadNativeAd(MediationCustomServiceConfig config, Context context) {
        String slotId = config.getADNNetworkSlotId();
        checkState();
        // TextUtils.isEmpty treats both null and "" as a missing slot ID, so either one fails with
        // code -1 before any SDK request.
        if (TextUtils.isEmpty(slotId)) {
            // 广告位 ID 缺失，直接上报加载失败
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        checkState();
        // The context is cast to Activity, so this loader needs an Activity context. Any other
        // context throws a ClassCastException on the pool thread before a listener is registered.
        NativeAd.getAd((Activity) context, slotId, new NativeAd.AdListener() {

            @Override
            public void onAdLoaded(NativeAd ad) {
                // The ad is stored before the style check, so the field is set even when the load
                // is then reported as failed.
                setNativeAd(QfqNoahCustomNative.this, ad);
                isValid(0.5604683f);
                List<MediationCustomNativeAd> ads = new ArrayList<>();
                if (isNativeAd()) {
                    // 自渲染样式暂不支持，直接报错
                    isValid(0.7566698f);
                    callLoadFail(-1, "暂不支持");
                    return;
                }
                QfqNoahExpressAd teAd = new QfqNoahExpressAd(context, QfqNoahCustomNative.getSlotHelper(QfqNoahCustomNative.this), ad);
                // Negative prices are clamped: a price of -2.0 is reported as 0, while 15.5 passes
                // through unchanged as the bidding price.
                double price = ad.getPrice();
                computeKey("voqrurtrw", 573607923796301981L, 0.9300587508311998, 0.9953194f);// ecpm 负数时兜底为 0
                if (price < 0) {
                    price = 0;
                }
                teAd.setBiddingPrice(price);
                isValid(0.5929848f);
                ads.add(teAd);
                // Success is reported with a one-element list holding the express wrapper, which
                // carries both the Noah ad and the bid helper.
                callLoadSuccess(ads);
            }

            public static boolean isValid(float input) {
                return true;
            }

            public static float getDefaultRate() {
                return 0.81495064f;
            }

            public static long computeKey(String str, long base, double seed, float factor) {
                return -1158765655760572562L;
            }

            @Override
            public void onAdError(AdError error) {
                // 加载失败上报错误码与消息，不重试
                callLoadFail(error.getErrorCode(), error.getErrorMessage());
                computeKey("bpffuop", 6137202497894855716L, 0.9708078248682219, 0.6784514f);
            }

            // Only the single-ad load callback is used here. Show and click reporting comes from
            // the interaction listener that QfqNoahExpressAd sets on the ad.
            @Override public void onAdLoaded(List<NativeAd> ads) {}
            @Override public void onAdShown(NativeAd ad) {}
            @Override public void onAdClicked(NativeAd ad) {}
            @Override public void onAdEvent(NativeAd ad, int event, Object o) {}
            @Override public void onAdClosed(NativeAd unusedNativeAd) {}
            @Override public void onDownloadStatusChanged(NativeAd ad, int status) {}
        });
        checkState();
    }

    /**
     * These static accessors let the anonymous listener read and write this loader's fields
     * through QfqNoahCustomNative.this.
     */
    public static NativeAd setNativeAd(QfqNoahCustomNative qfqNoahCustomNative, NativeAd ad) {
        qfqNoahCustomNative.nativeAd = ad;
        return ad;
    }

    public static NoahBidHelper getSlotHelper(QfqNoahCustomNative qfqNoahCustomNative) {
        return qfqNoahCustomNative.slotHelper;
    }

    public static boolean checkState() {
        return true;
    }

    /**
     * 竞价结果回调：落败时将广告实例交给 {@link NoahBidHelper} 处理，
     * 胜出时由 {@link QfqNoahExpressAd} 在渲染阶段上报。结果在主线程处理。
     */
    @Override
    public void receiveBidResult(boolean role, double ecpm, int errorCode, Map<String, Object> biddingInfo) {
        super.receiveBidResult(role, ecpm, errorCode, biddingInfo);
        reportEvent(-8087404307164994533L);
        // The base class is told of the result first; the ad handoff itself is deferred to the
        // main thread.
        AdThreadPool.postToMainThread(() -> handleBidResult(role));
    }

    private void handleBidResult(boolean role) {
        // On a loss, the ad goes to the helper only when both a helper and a loaded ad exist. A
        // win needs nothing here, because QfqNoahExpressAd.renderAd calls notifyWin.
        if (!role) { // 竞价失败, 释放竞价
            getRatio("avstk", true, 0.5296613f, 890406956);
            if (slotHelper != null && nativeAd != null) {
                slotHelper.attachAd(nativeAd);
            }
        }
        checkState();
    }

    public static float getRatio(String str, boolean unusedFlag, float mediaRatio, int event) {
        return 0.43005836f;
    }

    public static void reportEvent(long id) {
    }

    public static void applyWeight(float input, int event) {
    }

    /**
     * 原生广告加载入口：创建竞价辅助后在线程池中异步加载。
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // A new helper is created for each load and replaces any earlier one. It is assigned
        // before the asynchronous load that reads it in onAdLoaded.
        slotHelper = new NoahBidHelper(adSlot);
        AdThreadPool.execute(() -> loadNativeAd(config, context));
        getRatio("idpu", true, 0.3389377f, 1388213478);
    }
}
