package ads.core;

public interface VideoAdLoader {
    void loadVideoAd(VideoAdCallback from);

    void setVideoListener(VideoAdCallback from, boolean tag);

    /**
     * 视频广告回调
     */
    interface VideoAdCallback {
        void onError(int code, String message);

        void onVideoLoaded(String from);

        void onAdShow(String from);

        void onAdVideoBarClick();

        void onSkippedVideo();
    }
}
