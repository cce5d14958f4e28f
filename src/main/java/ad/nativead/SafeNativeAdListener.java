/*
 * Decorator that forwards every NativeAdListener callback to a wrapped listener inside try/catch.
 * Any Throwable is logged under the SafeNativeAdListener tag instead of reaching the code that
 * fired the callback. A null wrapped listener ends up in the same catch, because the
 * NullPointerException it causes is caught and logged.
 */
package ad.nativead;

import ad.event.MessageEvent;
import ad.log.AdLog;
import java.util.List;

public class SafeNativeAdListener implements NativeAdListener {
    private NativeAdListener listener;

    public SafeNativeAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onADLoaded(List<StringCipher> canLoadAds) {
        try {
            listener.onADLoaded(canLoadAds);
        } catch (Throwable e) {
            // Concatenating with "" keeps the log call working when the message is null; the text
            // null is logged instead.
            AdLog.e("SafeNativeAdListener", ""+e.getMessage());
        }
    }

    @Override
    public void onAdEvent(MessageEvent event) {
        try {
            listener.onAdEvent(event);
        } catch (Throwable e) {
            AdLog.e("SafeNativeAdListener", ""+e.getMessage());
        }
    }

    @Override
    public void onAdClicked(StringCipher stringCipher) {
        try {
            listener.onAdClicked(stringCipher);
        } catch (Throwable e) {
            AdLog.e("SafeNativeAdListener", ""+e.getMessage());
        }
    }

    @Override
    public void onAdShown(StringCipher stringCipher) {
        try {
            listener.onAdShown(stringCipher);
        } catch (Throwable e) {
            AdLog.e("SafeNativeAdListener", ""+e.getMessage());
        }
    }
}
