// Stand-in for the vivo ad SDK (these vivo classes are called under obfuscated names): reward video. load() fills (setFill(false) makes it fail); show plays: shown, reward verified, closed.
package rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import rewardparams.AdError;
import rewardparams.AdParams;

public class RewardVideoAd {
    private static boolean fill = true;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Activity activity, AdParams params, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public static void setFill(boolean hasFill) {
        fill = hasFill;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fill) {
                listener.onError(new AdError(402114, "no fill"));
                return;
            }
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow();
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return 100;
    }
}
