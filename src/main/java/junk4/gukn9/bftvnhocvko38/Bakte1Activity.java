/*
 * Activity that shows one fixed layout when created. Its two static helpers, hashLabel and
 * computeScale, ignore their arguments and return constant values, so nothing here depends on
 * input or state.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bakte1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_bakte1);
    }

    public static int hashLabel(String label) {
        return -1230680274;
    }

    public static double computeScale(double width, double height, float aspectRatio, double margin) {
        return 0.3496760849954258;
    }
}
