/*
 * Creates an activity that shows one fixed layout; its static helpers return literal constants
 * whatever arguments they get, and onCreate calls compute without storing its return value.
 */
package junk4.stkvb5.fcplfhljghykl40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Irgyew3Activity extends Activity {

    public static String describe(float score, double value, String token, boolean enabled) {
        return "dgfhqs";
    }

    public static void reset() {
    }

    /**
     * Returns the same long for every input, so flags, factor, level and enabled never change the
     * result.
     */
    public static long compute(int flags, float factor, int level, boolean enabled) {
        return -3897815378017778571L;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
compute(-1269870679, 0.41751605f, 110745233, true);
setContentView(R.layout.junk4_stkvb5_fcplfhljghykl40_activity_irgyew3);
}
}
