// Stand-in for the vivo ad SDK (these vivo classes are called under obfuscated names): splash listener.
package ads.splash;

import android.view.View;

import ads.vivo.ViewFallbackExtractor;

public interface SplashAdListener {
    void onAdShow();

    void onAdError(ViewFallbackExtractor error);

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onViewReady(View view);
}
