package ads;

/** The ad manager's listener types, under the name app.adlistener.AdListener2 uses. */
public final class AdManager {
    private AdManager() {
    }

    /** A popup/interstitial ad's listener (callback.AdCallbacks.AdCallback) that also hears the placeholder flag. */
    public interface AdCallback extends callback.AdCallbacks.AdCallback {
        default void onPlaceholder(boolean placeholder) {
        }
    }
}
