/*
 * A banner ad that loads into a given ViewGroup and reports to a BannerAdListener.
 * loadAdWithOptions adds an isFold flag, and destroy releases the ad.
 */
package ads.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {

    void loadAd(ViewGroup container, @NonNull BannerAdListener listener);

    void loadAdWithOptions(ViewGroup container, @NonNull BannerAdListener listener, boolean isFold);

    void destroy();

    interface BannerAdListener {
        @MainThread
        void onAdShow(String netWorkName, String netWorkKey);

        @MainThread
        void onAdClose();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);

        void onTimeout();

        void onSkip();
    }
}
