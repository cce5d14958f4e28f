/*
 * An Android screen whose static helpers return constants without reading their inputs. onCreate
 * runs checkRange with fixed integers and then inflates the layout.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mvcou10Activity extends Activity {
    public static String getTag() {
        return "mgubggmlvg";
    }

    /**
     * Always true, so any value and bounds are accepted, including the negative middle bound
     * passed from onCreate.
     */
    public static boolean checkRange(float f, int i, int i1, int i2) {
        return true;
    }

    public static long hashKey(String s, long j, String s1, double d) {
        return -8149848057639067008L;
    }

    public static double readThreshold() {
        return 0.25109229280664225D;
    }

    /**
     * Always false for every combination of arguments.
     */
    public static boolean testLimit(double d, long j, int i, long j1) {
        return false;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.31832278F, 190537609, -1224589727, 1219234972);
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_mvcou10);
    }
}
