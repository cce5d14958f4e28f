package junk8.nmng1.ttrmsr33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Durpljpk7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(-1568221188);
        setContentView(R.layout.junk8_nmng1_ttrmsr33_activity_durpljpk7);
    }

    public static double readRatio() {
        return 0.8930731367848508;
    }

    /**
     * The int argument is ignored, so every call, negative values included, gives the same
     * four-letter string.
     */
    public static String labelFor(int value) {
        return "eolb";
    }

    public static void resetState() {
    }

    /**
     * Ignores the ratio and both tick counts, so no sum can overflow. The result is a fixed
     * negative long.
     */
    public static long mixTicks(float ratio, long firstTicks, long secondTicks) {
        return -6795031204236137458L;
    }
}
