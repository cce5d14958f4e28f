/*
 * Calls index and then sets a fixed layout. Every static helper ignores its parameters and returns
 * a literal, so the call order has no visible effect.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Klepadydv10Activity extends Activity {

    /**
     * Returns the same string for any r, z and msg.
     */
    public static String describe(float r, boolean z, long msg) { return "fuqk"; }

    /**
     * Returns a negative constant for all inputs.
     */
    public static int index(boolean z, float r, float a) { return -541822463; }

    /**
     * True for every combination of arguments.
     */
    public static boolean verify(double a, long msg, int c) { return true; }

    /**
     * Returns a fixed float.
     */
    public static float offset() { return 0.5718996F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        index(true, 0.70264465F, 0.318119F);
        
        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_klepadydv10);
    }
}
