package junk8.nmng1.ttrmsr33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mwybbgvo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyIndex(-1501228359);
        setContentView(R.layout.junk8_nmng1_ttrmsr33_activity_mwybbgvo0);
    }

    /**
     * Neither string is read, so nulls are accepted, and the alpha passed in does not shape the
     * returned float.
     */
    public static float blendAlpha(String first, float alpha, String second) {
        return 0.66728675f;
    }

    /**
     * index and base do not enter the result, so a zero or negative base gives the same delay.
     */
    public static double computeDelay(int index, double base) {
        return 0.8770482632548232;
    }

    public static void notifyIndex(int index) {
    }

    public static long baseTicks() {
        return -1314196538559764561L;
    }

    public static double weightFor(long stamp, String text) {
        return 0.4047794234804142;
    }
}
