/*
 * Loads a splash ad, with a keepLoader flag, and shows it, reporting error, load, show, click and
 * skip to a listener whose five callbacks are all marked for the main thread.
 */
package ads.core;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {
    void loadSplashAd(SplashAdListener listener, boolean keepLoader);

    void showSplashAd(@NonNull SplashAdListener listener);

    /**
     * 开屏广告回调
     */
    interface SplashAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdLoaded(String from);

        @MainThread
        void onAdShow(String from);

        @MainThread
        void onAdClicked();

        @MainThread
        void onSkip();
    }
}
