// Stand-in for the vivo ad SDK (these vivo classes are called under obfuscated names): splash ad. show() hands over the view, then calls back shown and time over; setFill(false) makes it fail.
package ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import ads.vivo.ViewFallbackExtractor;
import ads.vivo.VivoAdRequest;

public class SplashAd {
    private static boolean fill = true;
    private final Activity activity;
    private SplashAdListener listener;

    public SplashAd(Activity activity, SplashAdListener listener, VivoAdRequest request) {
        this.activity = activity;
        this.listener = listener;
    }

    public static void setFill(boolean hasFill) {
        fill = hasFill;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (!fill) {
                listener.onAdError(new ViewFallbackExtractor(402114, "no fill"));
                return;
            }
            listener.onViewReady(new View(activity));
            listener.onAdShow();
            listener.onAdTimeOver();
        });
    }

    public int getPrice() {
        return 100;
    }

    public void destroy() {
        listener = null;
    }
}
