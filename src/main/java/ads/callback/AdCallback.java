package ads.callback;

import callback.AdCallbacks;

/** The default bodies of callback.AdCallbacks.AdCallback, as the loader facade calls them. */
public final class AdCallback {
    private AdCallback() {
    }

    public static void handleResponse(AdCallbacks.AdCallback callback, boolean success, String message) {
    }

    public static void handleAdClicked(AdCallbacks.AdCallback callback) {
    }

    public static void handleSkip(AdCallbacks.AdCallback callback) {
    }

    public static void handleError(AdCallbacks.AdCallback callback, int code, String message) {
    }
}
