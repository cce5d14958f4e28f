package junk8.nmng1.ttrmsr33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iswxvtk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveRate(952813014, "vntf", false);
        setContentView(R.layout.junk8_nmng1_ttrmsr33_activity_iswxvtk4);
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * value, text and flag are all ignored, so a null text cannot throw here, and the result is
     * constant.
     */
    public static double deriveRate(int value, String text, boolean flag) {
        return 0.6389280094059143;
    }

    /**
     * Returns the same small double for any combination of text and flags.
     */
    public static double estimateLoad(String text, boolean firstFlag, boolean secondFlag) {
        return 0.03446128764811096;
    }
}
