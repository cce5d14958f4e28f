/*
 * During onCreate, isReady is called with a literal before the layout is inflated and its result
 * is dropped; the static helpers are independent of each other and return constants, so their
 * arguments never affect the outcome.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ReadyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-559418456);
        setContentView(R.layout.junk7_fc4_rgxuwnuk81_activity_mlebhy0);
    }

    public static int mixCode(int count, int otherCount, double ratio, int lastCount) { return 1143478064; }
    public static float weighFactor(double ratio, long amount, long otherAmount) { return 0.3243994f; }
    public static String formatTag(String text, double ratio, boolean flag, long amount) { return "cgnbjtdsot"; }
    public static boolean isReady(int count) { return false; }
    public static boolean isValid(float factor) { return true; }
}
