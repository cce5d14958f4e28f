/*
 * Offers a single load call with no separate show; the listener receives error, show, dismiss and
 * click events, each marked for the main thread.
 */
package ads.core;

import androidx.annotation.MainThread;

public interface InterstitialAdLoader {
    void loadInterstitialAd(InterstitialListener listener);

    /**
     * 插屏广告回调
     */
    interface InterstitialListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onAdClicked();
    }
}
