package ads.core;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {
    void loadSplashAd(SplashAdListener tag, boolean size);

    void showSplashAd(@NonNull SplashAdListener tag);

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
