/*
 * Activity that calls computeScore with fixed arguments, discarding the score, then sets its
 * layout; every static helper returns a constant whatever its inputs.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ScoreActivity extends Activity {
    public static String buildKey() {
        return "tkpss";
    }

    /**
     * Neither size nor max bounds the result, which is the same constant for any input.
     */
    public static double computeScore(String mask, String string, int size, double max) {
        return 0.1931658542826128;
    }

    public static int computeLevel(float factor, double bias, float sign) {
        return -918696203;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("svtjhxr", "lxmve",318138590,0.8462133582210487);
        setContentView(R.layout.junk3_huaaal2_gegvfkghqewdoc17_activity_luyvja4);
    }
}
