/*
 * An Android screen whose static helpers return constants or do nothing. Unlike most sibling
 * screens, onCreate sets the layout first and then calls applyWeight.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tcksvaqx9Activity extends Activity {
    public static boolean isInBounds(double d, double d1) {
        return true;
    }

    public static long computeChecksum(int i, String s, long j) {
        return 2101440870000149308L;
    }

    public static int quantize(float f) {
        return -246388253;
    }

    public static void applyWeight(float f) {
        return;
    }

    public static boolean isLoaded() {
        return true;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_tcksvaqx9);
        // applyWeight is empty, so calling it after setContentView rather than before leaves the
        // screen the same.
        applyWeight(0.05063486F);
    }
}
