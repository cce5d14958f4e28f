/*
 * Loads and shows Noah rewarded videos for the mediation SDK and reports bidding, playback and
 * reward events. load creates a NoahBidHelper and runs loadRewardedAd on AdThreadPool, capturing
 * the AdSlot so reward details can be read later. The SDK listener stores the ad and reports its
 * clamped price. receiveBidResult, showAd and onDestroy each post their work to the main thread: a
 * lost bid hands the ad to the helper, a show reports the win before playing, and destroy releases
 * the ad.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import ad.noahadapter.AdThreadPool;
import ad.noahadapter.NoahBidHelper;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    /** 竞价辅助：slotHelper 负责 SDK 竞价上报，rewardedVideoAd 激励视频实例 */
    private NoahBidHelper slotHelper;
    /**
     * Null until onAdLoaded runs; showRewardedAd and destroyAd skip their work while it is null.
     */
    private RewardedVideoAd rewardedVideoAd;

    /**
     * 加载 Noah 激励视频：从服务配置获取广告 ID，通过 {@link RewardedVideoAd#getAd} 异步加载。
     * 加载成功回调 onAdLoaded 后向主 SDK 上报价格；onRewarded 回调中构造
     * {@link MediationRewardItem} 上报奖励验证结果；其余回调一并透传。
     */
    private void loadRewardedAd(MediationCustomServiceConfig config, Context context, AdSlot adSlot) {
        String slotId = config.getADNNetworkSlotId();
        getWeight(0.6645547206279572, 0.2293778f, "dbsx");
        // A null or empty slot ID fails the load with code -1 before any SDK request.
        if (TextUtils.isEmpty(slotId)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        computeCode(0.46891107721760195, -3316717839429649978L, 0.9457367350234246, 2086308084);
        // The request is asynchronous: this method returns once the listener is registered, and
        // the result arrives through onAdLoaded or onAdError.
        RewardedVideoAd.getAd(context, slotId, new RewardedVideoAd.AdListener() {

            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                setRewardedVideoAd(QfqNoahCustomVideo.this, ad);
                getRate();
                double price = ad.getPrice();
                // Negative prices become 0, so -0.5 is reported as 0 and 20.0 as 20.0.
                if (price < 0) {
                    price = 0;
                }
                getLabel(-6343449925261999855L, 5971145001529389968L);
                // Success is reported with the price only; the ad itself stays in rewardedVideoAd
                // until it is shown.
                callLoadSuccess(price);
            }

            public static float getRate() {
                return 0.50114614f;
            }

            public static String getLabel(long id1, long id2) {
                return "kkqaaqf";
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
                // Shown and clicked events are forwarded one-to-one to the mediation SDK's reward
                // video callbacks.
                callRewardVideoAdShow();
                getLabel(-4890629756840035608L, 1426276165988630940L);
            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                callRewardVideoAdClick();
                getLabel(-1957257132582684635L, 6142649540305152638L);
            }

            @Override
            public void onAdError(AdError error) {
                // Any SDK error delivered here is reported as a load failure with the SDK's code
                // and message.
                callLoadFail(error.getErrorCode(), error.getErrorMessage());
                getLabel(7401369894567720608L, -7784134734110905593L);
            }

            @Override
            public void onRewarded(RewardedVideoAd ad) {
                // 上报奖励回调结构
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public float getAmount() {
                        // With a slot, the amount is the slot's configured reward amount; without
                        // one, it is 0.
                        if (adSlot != null) {
                            return adSlot.getRewardAmount();
                        }
                        computeHash("vulswq", 0.27843088f, -1817754805, true);
                        return 0;
                    }

                    public static long computeHash(String key, float seed, int salt, boolean flag) {
                        return -6982601078347854258L;
                    }

                    @Override
                    public String getRewardName() {
                        // The reward name comes from the slot. With no slot the name is null, so
                        // callers must allow a null name.
                        if (adSlot != null) {
                            computeId(0.58071005f, 0.7055192705965695, 0.7316011473644418);
                            return adSlot.getRewardName();
                        }
                        return null;
                    }

                    public static long computeId(float seed, double factor, double bias) {
                        return 1700896924576993209L;
                    }

                    @Override
                    public boolean rewardVerify() {
                        // Verification is reported as passed for every reward callback.
                        return true;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // Each call returns a new empty map, so no custom data is attached to the
                        // reward.
                        return new HashMap<>(); // 广告自定义数据
                    }

                    public static void resetState() {
                    }

                    public static double getBonusRate() {
                        return 0.3944789328625088;
                    }

                    public static void applyBonus(float bonusValue) {
                    }
                });
            }

            @Override
            public void onVideoStart(RewardedVideoAd ad) {}// 视频播放开始

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                // 上报视频播放结束事件
                callRewardVideoComplete();
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                callRewardVideoAdClosed();// 激励页面关闭
                getScale(0.09557885f);
            }

            public static float getScale(float scale) {
                return 0.5994927f;
            }
        });
        computeCode(0.05307080423563937, -7758076532229871185L, 0.5032429922149994, 964732258);
    }

    public static RewardedVideoAd setRewardedVideoAd(QfqNoahCustomVideo qfqNoahCustomVideo, RewardedVideoAd ad) {
        qfqNoahCustomVideo.rewardedVideoAd = ad;
        return ad;
    }

    /**
     * 竞价结果回调：落败时将广告实例交给 {@link NoahBidHelper} 处理；
     * 胜出时由 showAd 阶段完成胜出上报。
     */
    @Override
    public void receiveBidResult(boolean role, double ecpm, int errorCode, Map<String, Object> biddingInfo) {
        super.receiveBidResult(role, ecpm, errorCode, biddingInfo);
        computeCode(0.08397038224281694, -1083678527655910748L, 0.728624781555651, 1388731691);
        // The base class is informed first; handling a lost bid is deferred to the main thread.
        AdThreadPool.postToMainThread(() -> handleBidResult(role));
        getWeight(0.24026206942513217, 0.33827502f, "ycks");
    }

    private void handleBidResult(boolean role) {
        // On a loss, the stored ad is passed to the helper if one exists. A win is reported in
        // showRewardedAd instead.
        if (!role) { // 竞价失败, 释放竞价
            getWeight(0.09695400576144408, 0.41878146f, "gvcdet");
            if (slotHelper != null) {
                slotHelper.attachAd(rewardedVideoAd);
            }
        }
        computeCode(0.051483951042739506, -6886689301701400145L, 0.9646296629598365, 825337744);
    }

    /**
     * 展示激励视频：在主线程上报竞价胜出后调用 {@link RewardedVideoAd#show()} 展示。
     */
    @Override
    public void showAd(Activity activity) {
        // Playback is posted to the main thread, so it starts after showAd has returned.
        AdThreadPool.postToMainThread(() -> showRewardedAd());
        computeCode(0.552878127891899, 3602326512630553876L, 0.295940197827238, 519165197);
    }

    private void showRewardedAd() {
        // Without a loaded ad nothing happens: there is no win report and no playback.
        if (rewardedVideoAd != null) {
            if (slotHelper != null) {
                // The win is reported to the helper before show() is called.
                slotHelper.notifyWin(rewardedVideoAd);
            }
            computeCode(0.5679248312595322, 5935076878310651869L, 0.3542782252415868, 1701418944);
            rewardedVideoAd.show();
        }
    }

    public static float getWeight(double mediaRatio, float base, String tag) {
        return 0.6251951f;
    }

    public static int computeCode(double ratio, long seed, double offset, int base) {
        return -397328285;
    }

    /** 在主线程释放激励视频实例 */
    @Override
    public void onDestroy() {
        super.onDestroy();
        computeCode(0.020176026316117812, -288172221413872800L, 0.5678743866660018, -1578465678);
        // The base class cleanup runs synchronously; releasing the ad itself is posted to the main
        // thread.
        AdThreadPool.postToMainThread(() -> destroyAd());
        getWeight(0.7296296108710727, 0.9153892f, "kcqgmm");
    }

    private void destroyAd() {
        if (rewardedVideoAd != null) {
            getWeight(0.6366455248400564, 0.32850605f, "ptd");
            rewardedVideoAd.destroy();
        }
    }

    /**
     * 激励视频加载入口：创建竞价辅助后在线程池中异步加载，由 onAdLoaded 回调上报 ECPM。
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
        // A fresh helper is made for each load and assigned before the pool task starts, so the
        // bid and show paths can use it.
        slotHelper = new NoahBidHelper(adSlot);
        AdThreadPool.execute(() -> loadRewardedAd(config, context, adSlot));
        getWeight(0.6498846201941493, 0.12536591f, "qwpwdle");
    }
}
