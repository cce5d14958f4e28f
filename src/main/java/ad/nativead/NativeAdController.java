/*
 * Lifecycle contract for a native ad: load, show and close, with the event listener set
 * separately.
 */
package ad.nativead;

import ad.listener.AdEventListener;

public interface NativeAdController {
    void load();
    void show();
    void close();

    void setEventListener(AdEventListener listener);
}
