package feed.binding;

import ad.listener.AdListenerAdapter;

/** A reward video's events: the verified reward ends the video (onVideoFinish), a failed load is onRewardError. */
public abstract class VideoCallback extends AdListenerAdapter {
    @Override
    public void onRewardVerify() {
        super.onRewardVerify();
        onVideoFinish(null);
    }

    @Override
    public void onAdLoadFailed(int code, String message) {
        super.onAdLoadFailed(code, message);
        onRewardError(code, message);
    }

    public void onVideoFinish(String token) {
    }

    public void onRewardError(int code, String message) {
    }
}
