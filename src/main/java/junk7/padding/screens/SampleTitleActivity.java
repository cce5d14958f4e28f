/*
 * Calls getSampleTitle with constant arguments before setting its layout in onCreate. The static
 * helpers hold no state and return constants, while recordSampleIndex does nothing.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleTitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleTitle("mokbsn", 997191651, 0.3792495172204394d, "vmkk");
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_kbhxej6);
    }

    public static int getSampleBucket(boolean flag) {
        return 1821341862;
    }

    /**
     * The body is empty, so the index passed in is not recorded anywhere.
     */
    public static void recordSampleIndex(int index) {
    }

    public static String getSampleTitle(String name, int count, double weight, String label) {
        return "eobgsi";
    }

    public static boolean isSampleValid(double weight) {
        return true;
    }
}
