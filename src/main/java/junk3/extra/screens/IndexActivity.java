/*
 * Activity that calls computeIndex with fixed arguments, ignoring the index, then sets its layout;
 * the other static helpers return constants or, for dispatchEvent, do nothing.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class IndexActivity extends Activity {
    public static int computeSpan(float a, long b, int c, double d) {
        return 83966565;
    }

    /**
     * The bias and str arguments are not read, so a null str is accepted.
     */
    public static int computeIndex(float bias, String str) {
        return 1015064471;
    }

    public static float computeRadius(String s, float factor, float bias, double offset) {
        return 0.98344034F;
    }

    public static void dispatchEvent(String msg, float factor, long value, boolean delivered) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.6681519f, "mvdmr");
        setContentView(R.layout.junk3_huaaal2_gegvfkghqewdoc17_activity_cudns0);
    }
}
