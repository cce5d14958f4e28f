package callback;

/**
 * The ad result listeners the screens pass to the ad facade (imported as callback.AdCallbacks and, by some
 * screens, under other package names). Each listener reports whether the ad was shown, rewarded or closed.
 */
public interface AdCallbacks {

    /** A reward/video ad: success and a message or ad id. */
    interface VideoAdListener {
        void onResponse(boolean success, String message);

        default void onVideoShow() {
        }

        default void onVideoShow(String verifyId) {
        }

        default void onRewardVerify() {
        }

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }

    /** A reward ad shown before a feature (IdentifyHelper.showAdThenCallback takes it as a VideoAdListener). */
    interface RewardAdListener extends VideoAdListener {
    }

    /**
     * A popup/interstitial ad. The screens each override the one end callback they need, under different
     * names; {@link #notifyEnd(AdCallback, boolean)} calls them all.
     */
    interface AdCallback {
        default void onResponse(boolean success, String message) {
        }

        default void onAdShow() {
        }

        default void onClose(boolean success) {
        }

        default void onAdClosed(boolean playOver) {
        }

        default void onDismiss(boolean isManual) {
        }

        default void onFinish(boolean finished) {
        }

        default void onComplete(boolean result) {
        }

        default void onStateChanged(boolean isShow) {
        }

        default void setFinished(boolean isFinished) {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }

        default void onError(int code, String message) {
        }
    }

    /** The splash run started by the loader facade: its status code and its ad events. */
    interface SplashEventListener {
        void onStatus(int code);

        default void onEvent(String type, String eventName, String data) {
        }
    }

    /** An interaction ad shown in a container: shown, clicked, closed, finished or failed. */
    interface InteractionListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onFinish() {
        }

        default void onError(int code, String message) {
        }
    }

    /** An interaction (interstitial) ad load and show. */
    interface InterstitialAdListener {
        void onFinished(boolean success);
    }

    /** An ad that reports when it has been shown and closed. */
    interface AdShowListener {
        void onComplete(boolean shown);
    }

    /** The listener a PopupHolder request carries (the loader facade reports through it). */
    interface StyleSpec {
        void onResponse(boolean success, String message);

        default void onEvent(String key, String action, String message) {
        }

        default void onClose() {
        }

        default void onDismiss() {
        }

        default void onError(String code, String message, String token) {
        }

        default void onRetry() {
        }

        default void onFailure(String code, String message, String tag) {
        }

        default void onCancel() {
        }

        default void onTimeout() {
        }

        default void onProgress(String source, String code, String message) {
        }
    }

    /** An ad shown by its code with a status: failed (with its id and message) or dismissed (with how). */
    interface StatusListener {
        default void onFailure(String id, String message, String tag) {
        }

        default void onDismiss(int type) {
        }
    }

    /** A banner ad: loaded (source, cost in ms, preload data) or failed with a code. */
    interface BannerCallback {
        default void onLoaded(String source, String costMs, String preloadData) {
        }

        default void onError(int code) {
        }
    }

    /** A video ad with a result, a cancel and a failure naming its module and source (set as a holder's style). */
    interface VideoListener extends StyleSpec {
        void onResponse(boolean success, String message);

        default void onCancel() {
        }

        default void onFail(String moduleName, String sourceId, String statusMsg) {
        }
    }

    /** A feed/banner ad in a container (RoundFeedAdView): shown, clicked or failed. */
    interface FeedAdCallback {
        void onAdShow();

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** A native feed ad (NativeFeedAdView): shown with the network's ad object, clicked, disliked or failed. */
    interface FeedAdListener {
        <T> void onAdShow(T ad);

        /** The shown ad's interaction type and button text. */
        default void onAdShow(int interactionType, String buttonText) {
        }

        void onError(int code, String message);

        default void onAdClicked() {
        }

        default void onDislike() {
        }
    }

    /** Ends a popup ad: every end callback of the listener gets the result. */
    static void notifyEnd(AdCallback callback, boolean result) {
        if (callback == null) {
            return;
        }
        callback.onResponse(result, "");
        callback.onClose(result);
        callback.onAdClosed(result);
        callback.onDismiss(result);
        callback.onFinish(result);
        callback.onComplete(result);
        callback.onStateChanged(result);
        callback.setFinished(result);
    }
}
