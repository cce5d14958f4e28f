package app.ads.adapter;

import android.view.ViewGroup;

/** Contract of an express banner ad view (see {@link BannerExpressAd}). */
public interface AdViewContract {
    interface BannerAdView {
        void loadAd(ViewGroup container, BannerAdListener listener);

        void destroy();

        interface BannerAdListener {
            void onError(int code, String message);

            void onAdShow();

            void onAdClicked();

            void onAdClose();
        }
    }
}
