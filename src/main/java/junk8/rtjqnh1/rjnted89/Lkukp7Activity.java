/*
 * Activity that calls isPasswordValid before showing its layout. The static helpers return
 * constants, so validity is always true, and strength, minimum length and signup score are fixed.
 */
package junk8.rtjqnh1.rjnted89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lkukp7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both factors are ignored; the check returns true for any pair of floats, including NaN.
        isPasswordValid(0.52175003F, 0.8167984F);

        setContentView(R.layout.junk8_rtjqnh1_rjnted89_activity_lkukp7);
    }

    public static float getSignupScore(double value, float factor, String text, long amount) {
        return 0.19628614F;
    }

    public static double getPasswordStrength() {
        return 0.38946992566237815;
    }

    public static int getMinPasswordLength() {
        return 1262418783;
    }

    public static boolean isPasswordValid(float factor, float factor2) {
        return true;
    }
}
