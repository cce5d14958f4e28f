package app.ads4;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励视频广告加载回调
 */
public interface RewardVideoCallback extends BaseAdCallback {
    /**
     * 激励视频广告加载完成
     */
    void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd);

    /**
     * 激励视频广告加载失败
     */
    void onError(int errorCode, String message);

}
