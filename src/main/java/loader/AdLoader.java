package loader;

import callback.AdCallbacks;

/** Listeners the screens hand to the ad facade. */
public final class AdLoader {
    /** For a popup ad whose end nobody waits for. */
    public static final AdCallbacks.AdCallback DEFAULT = new AdCallbacks.AdCallback() {
    };

    private AdLoader() {
    }
}
