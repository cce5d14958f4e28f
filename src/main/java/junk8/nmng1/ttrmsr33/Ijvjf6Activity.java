package junk8.nmng1.ttrmsr33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ijvjf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nmng1_ttrmsr33_activity_ijvjf6);
    }

    /**
     * Returns true for every text and stamp, null text included, because neither is examined.
     */
    public static boolean isAccepted(String text, long stamp) {
        return true;
    }

    public static String titleText() {
        return "iffaot";
    }

    public static long sumOffset(boolean firstFlag, int offset, boolean secondFlag) {
        return -4062593934846453421L;
    }

    /**
     * The result is a fixed double that the given ratio and flag do not affect, so the returned
     * value need not lie near the input.
     */
    public static double clampRatio(double ratio, boolean flag) {
        return 0.2563595223900612;
    }
}
