/*
 * Loads a banner into a given ViewGroup, shows it in a container and destroys it, reporting
 * errors, impressions and clicks to a BannerAdListener whose callbacks are all marked for the main
 * thread.
 */
package ads.core;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdLoader {
    void loadBannerAd(ViewGroup container, @NonNull BannerAdListener listener, boolean keepLoader);

    void showBannerAd(ViewGroup container, @NonNull BannerAdListener listener);

    void destroyBannerAd();

    /**
     * 横幅广告回调
     */
    interface BannerAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }
}
