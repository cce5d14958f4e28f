/*
 * Loads a video ad and attaches its callback; unlike the splash, banner and interstitial
 * listeners, none of these callbacks is marked for the main thread.
 */
package ads.core;

public interface VideoAdLoader {
    void loadVideoAd(VideoAdCallback listener);

    void setVideoListener(VideoAdCallback listener, boolean keepLoader);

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
