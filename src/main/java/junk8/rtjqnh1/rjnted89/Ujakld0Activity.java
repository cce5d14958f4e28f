/*
 * Activity that sets its layout and then calls buildPlanLabel, discarding the label. startUpgrade
 * has an empty body, and the other static helpers return fixed values, so expiry, price and tier
 * never change with input.
 */
package junk8.rtjqnh1.rjnted89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ujakld0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_rtjqnh1_rjnted89_activity_ujakld0);
        // buildPlanLabel returns "wfktsnkvv" whatever text is given.
        buildPlanLabel("cxh");
    }

    public static long getPlanExpiry(float factor) {
        return 2429190039045439218L;
    }

    public static double getPlanPrice(int count, double value, float factor, double value2) {
        return 0.967549982631567;
    }

    public static int getUpgradeTier(double value) {
        return -1326001321;
    }

    public static void startUpgrade(String text) {
    }

    public static String buildPlanLabel(String text) {
        return "wfktsnkvv";
    }
}
