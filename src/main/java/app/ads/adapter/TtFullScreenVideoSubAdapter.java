/*
 * Reuses the full-screen video flow as an interstitial. It fixes the a4 flag to false, reports
 * under platform id 3 and source id 2, and adapts SplashAdListener callbacks to an
 * InterstitialListener.
 */
package app.ads.adapter;

import android.app.Activity;

import ads.core.InterstitialAdLoader;

import codec.StringDecoder;

import ads.config.AdConfig;
import ads.config.AdInfo;

public class TtFullScreenVideoSubAdapter extends TtFullScreenVideoAdapter implements InterstitialAdLoader {

    public TtFullScreenVideoSubAdapter(AdConfig channel, AdInfo placement, Activity activity) {
        super(channel, placement, activity, false);
    }

    @Override
    public String getTypeName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public int getPlatformId() {
        // The parent constructor also calls this, so the builder and loader are keyed by 3; it
        // returns a constant and so does not depend on uninitialized fields.
        return 3;
    }

    @Override
    public int getSourceId() {
        return 2;
    }


    /**
     * Always goes through showSplashAd, so the loader is kept rather than closed. The parent fires
     * onAdLoaded on close, which maps here to onDismiss; the bid price from onAdShow is dropped
     * and skips are not forwarded.
     */
    @Override
    public void loadInterstitialAd(InterstitialListener listener) {
        showSplashAd(new SplashAdListener() {
            @Override
            public void onAdLoaded(String cacheId) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(String bidPrice) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onError(int errCode, String errMsg) {
                if (listener != null) {
                    listener.onError(errCode, errMsg);
                }
            }
        });
    }
}
