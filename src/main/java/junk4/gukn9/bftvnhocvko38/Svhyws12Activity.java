/*
 * Activity that calls loadDefaultRatio, discards the float and shows its layout. applyVisibility
 * and updateProgress have empty bodies and are not called during creation.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Svhyws12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDefaultRatio();
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_svhyws12);
    }

    public static float loadDefaultRatio() {
        return 0.5094463f;
    }

    public static void applyVisibility(boolean visible) {
    }

    public static void updateProgress(int step, float increment) {
    }
}
