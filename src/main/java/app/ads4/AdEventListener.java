/*
 * Receives the events of a shown video ad: errors, playback start, end and failure, reward
 * verification, skip, click and dismissal.
 */
package app.ads4;

public interface AdEventListener {
    void onError(int i, String s);

    void onPageDismiss();

    void onVideoPlayStart();

    void onVideoPlayEnd();

    void onVideoPlayError(int i, int arg2);

    void onRewardVerify();
    void onSkippedVideo();

    void onAdClicked();
}
