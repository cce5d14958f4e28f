package ads.callback;

import callback.AdCallbacks;

/** The default bodies of callback.AdCallbacks.VideoAdListener, as the loader facade calls them. */
public final class RewardAdCallbacks {
    private RewardAdCallbacks() {
    }

    public static void handleVideoSkip(AdCallbacks.VideoAdListener listener) {
    }

    public static void handleVideoBarClick(AdCallbacks.VideoAdListener listener) {
    }

    public static void handleRewardVerify(AdCallbacks.VideoAdListener listener) {
    }
}
