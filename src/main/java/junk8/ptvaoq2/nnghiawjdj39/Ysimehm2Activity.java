/*
 * Activity that calls shouldShowIntro before setting its layout and ignores the answer. The five
 * static helpers return constants, so session start, onboarding state, timeout and step key never
 * vary with input.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ysimehm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // shouldShowIntro returns false even when given true, so the flag never changes the
        // outcome.
        shouldShowIntro(true);

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_ysimehm2);
    }

    public static long getSessionStart(float factor, int count, boolean flag) {
        return 4301943158007723960L;
    }

    public static boolean isOnboardingDone(long amount, boolean flag, String text) {
        return true;
    }

    public static long getStepTimeout(long amount, float factor, long amount2) {
        return 3310675554310821280L;
    }

    public static boolean shouldShowIntro(boolean flag) {
        return false;
    }

    public static String buildStepKey(String text) {
        return "nvwqjl";
    }
}
