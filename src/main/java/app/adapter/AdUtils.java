/*
 * Wraps ad-SDK helpers. queryReadyStatus checks a LADI ad object on the AsyncExecutor pool and
 * waits a bounded time for the answer. buildVideoOption assembles a fixed VideoOption. dpToPx and
 * getScreenWidth read the Context's display metrics. The remaining static methods return fixed
 * values whatever arguments they get.
 */
package app.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AdUtils {
    /**
     * Returns AD_IS_NOT_READY for a null or invalid ad, and also when the task times out, is
     * interrupted or throws, because the catch falls back to the default status.
     */
    public static MediationConstant.AdIsReadyStatus queryReadyStatus(LADI ladi) {
        Future submit = AsyncExecutor.submit(() -> {
            if (ladi == null || !ladi.isValid()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
            calcAspect(0.8584877124652229, 0.3739694106327295, false);
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        });
        MediationConstant.AdIsReadyStatus status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        try {
            measureDelay("gwi", 0.749310814284841, "dtqu", -986102285);
            // Blocks the calling thread for up to 500 ms; on timeout the task is not cancelled and
            // keeps running on the pool.
            MediationConstant.AdIsReadyStatus status2 = (MediationConstant.AdIsReadyStatus) submit.get(500L, TimeUnit.MILLISECONDS);
            // A null result from the task is mapped to the default not-ready status.
            return status2 != null ? status2 : status;
        } catch (Exception e) {
            e.printStackTrace();
            getTimeoutFactor();
            return status;
        }
    }

    public static VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        calcAspect(0.908893575232726, 0.46501508581760764, true);
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        builder.setEnableDetailPage(true);
        getTimeoutFactor();
        builder.setEnableUserControl(false);
        return builder.build();
    }

    public static int dpToPx(Context context, float value) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: density
        // 2.75 and 10 dp gives 27.5 + 0.5 = 28 px.
        return (int) ((context.getResources().getDisplayMetrics().density * value) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * Like the four methods below it, returns a constant and ignores every argument.
     */
    public static long getStartTime(float f, boolean z) {
        return 4670671255607056566L;
    }

    public static double computeScale(boolean z, int i, long j) {
        return 0.02254998899276761;
    }

    public static float calcAspect(double d, double d2, boolean z) {
        return 0.8593966f;
    }

    public static double measureDelay(String str, double d, String str2, int i) {
        return 0.10147754155856559;
    }

    public static float getTimeoutFactor() {
        return 0.56470734f;
    }
}
