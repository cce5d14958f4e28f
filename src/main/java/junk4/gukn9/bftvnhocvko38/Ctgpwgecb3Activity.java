/*
 * Activity that inflates its layout and then calls calculateRate, discarding its constant result.
 * The other static helpers take no part in creation: each returns a fixed value, except setWeight,
 * which has an empty body.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ctgpwgecb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_ctgpwgecb3);
        calculateRate(0.6004097f, 0.6821661179679379);
    }

    public static void setWeight(float weight) {
    }

    public static float computeMargin(boolean left) {
        return 0.07091564f;
    }

    public static double calculateRate(float x, double y) {
        return 0.7577676534048144;
    }

    public static String buildTitle() {
        return "bkrnjtcpv";
    }
}
