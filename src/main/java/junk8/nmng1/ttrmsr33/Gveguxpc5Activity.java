package junk8.nmng1.ttrmsr33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gveguxpc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendBits(418208388, 602041005);
        setContentView(R.layout.junk8_nmng1_ttrmsr33_activity_gveguxpc5);
    }

    public static float pickWeight(boolean flag) {
        return 0.32049447f;
    }

    public static String tagName(boolean flag) {
        return "httkk";
    }

    /**
     * Returns the same int for any steps, ratio or factor, including zero or NaN, because none of
     * them is read.
     */
    public static int countSteps(int steps, float ratio, double factor) {
        return 747103053;
    }

    /**
     * No bits of first or second reach the result; the returned long is a constant.
     */
    public static long blendBits(int first, int second) {
        return 6715768490919846254L;
    }

    /**
     * The body is empty, so any stamp or size, negative ones included, changes nothing.
     */
    public static void flushBuffer(long stamp, int size) {
    }
}
