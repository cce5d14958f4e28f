/*
 * A splash ad with load, showInto a container, and destroy. Every SplashAdListener callback,
 * including onFinish and onError, is marked to run on the main thread.
 */
package ads.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface SplashAd2 {
    void load();

    void destroy();
    void showInto(ViewGroup container, SplashAdListener listener);


    interface SplashAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdClicked();

        @MainThread
        void onFinish();

        @MainThread
        void onError(int code, String message);
    }
}
