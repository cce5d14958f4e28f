package ads.core;

import ads.config.AdResult;

public interface AdManager2 {
    /**
     * 请求开屏广告
     *
     * @param pid      广告位 ID
     * @param callback 结果回调
     */
    AdManager2 requestSplashAd(String pid, ResultListener callback);

    /**
     * 开屏广告是否就绪
     */
    boolean isSplashReady(String pid);

    /**
     * 请求激励视频广告
     */
    AdManager2 requestRewardAd(String pid, ResultListener callback);

    /**
     * 激励视频广告是否就绪
     */
    boolean isRewardReady(String pid);

    /**
     * 请求插屏广告
     */
    AdManager2 requestInterstitialAd(String pid, ResultListener callback);

    /**
     * 插屏广告是否就绪
     */
    boolean isInterstitialReady(String pid);

    /**
     * 请求信息流广告
     */
    AdManager2 requestNativeAd(String pid, ResultListener callback);

    /**
     * 信息流广告是否就绪
     */
    boolean isNativeReady(String pid);

    /**
     * 请求视频广告
     */
    AdManager2 requestVideoAd(String pid, ResultListener callback);

    /**
     * 视频广告是否就绪
     */
    boolean isVideoReady(String pid);

    /**
     * 请求横幅广告
     */
    AdManager2 requestBannerAd(String pid, ResultListener callback, boolean needShow);

    /**
     * 请求 Draw 自渲染广告
     */
    AdManager2 requestDrawAd(String pid, ResultListener callback);

    /**
     * Draw 广告是否就绪
     */
    boolean isDrawReady(String pid);

    /**
     * 请求 Feed 广告
     */
    AdManager2 requestFeedAd(String pid, ResultListener callback);

    /**
     * Feed 广告是否就绪
     */
    boolean isFeedReady(String pid);

    /**
     * 查询广告详细信息
     */
    AdResult getAdInfo(int adType, String pid);

    /**
     * 该广告位是否已有缓存好的广告（任一类型）
     */
    default boolean hasCachedAd(String pid) {
        return isSplashReady(pid) || isRewardReady(pid) || isInterstitialReady(pid) || isNativeReady(pid)
                || isVideoReady(pid) || isDrawReady(pid) || isFeedReady(pid);
    }

    /**
     * 广告结果回调
     */
    interface ResultListener {
        /**
         * 广告成功就绪
         */
        void onSuccess();

        /**
         * 错误回调
         *
         * @param errCode 错误码
         * @param errMsg  错误信息
         */
        void onError(int errCode, String errMsg);
    }
}
