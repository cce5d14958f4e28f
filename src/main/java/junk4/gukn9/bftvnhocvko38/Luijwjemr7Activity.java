/*
 * Activity that calls computeScore, drops its constant result and shows its layout.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Luijwjemr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-5742308763675602745L, 9216707505818076130L, false);
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_luijwjemr7);
    }

    /**
     * Empty body: all four arguments are ignored, and onCreate does not call this method.
     */
    public static void notifyUser(double factor, String key, long a, float b) {
    }

    public static float computeScore(long offset, long limit, boolean enabled) {
        return 0.59355396f;
    }
}
