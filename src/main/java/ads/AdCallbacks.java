/*
 * Holds no-op static bodies for the events of AdManager.AdCallback, so an event routed here has no
 * effect. The private constructor keeps the class from being instantiated.
 */
package ads;

/** The default bodies of ads.AdManager.AdCallback, as app.adlistener.AdListener2 calls them. */
public final class AdCallbacks {
    private AdCallbacks() {
    }

    public static void onResponse(AdManager.AdCallback callback, boolean success, String message) {
    }

    public static void onAdShow(AdManager.AdCallback callback) {
    }

    public static void onError(AdManager.AdCallback callback, int code, String message) {
    }

    public static void onAdClicked(AdManager.AdCallback callback) {
    }

    public static void onSkip(AdManager.AdCallback callback) {
    }
}
