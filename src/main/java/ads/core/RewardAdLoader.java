/*
 * Loads and shows a rewarded video and reports to a RewardAdListener, which setRewardAdListener
 * can also attach later with a keepLoader flag.
 */
package ads.core;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdLoader {
    void loadRewardAd(RewardAdListener listener);

    void showRewardAd(@NonNull RewardAdListener listener);

    void setRewardAdListener(@NonNull RewardAdListener listener, boolean keepLoader);

    /**
     * 激励视频广告回调
     */
    interface RewardAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdLoaded(String from);

        /**
         * From here on the callbacks carry no main-thread annotation, unlike onError and
         * onAdLoaded, so nothing here fixes their thread.
         */
        void onAdLoadFailed(int code, String message);

        void onInstalled();

        void onDownloadFinished();

        void onAdShow(String from);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onRewardVerify();
    }
}
