/*
 * Activity that calls showMessage before setting its layout. showMessage, setOpacity and
 * clearSelection have empty bodies, and selectName and countRetries return constants, so no helper
 * reads its arguments or changes any state.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lqwxqusiq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("bridquj", 0.78643906f);
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_lqwxqusiq5);
    }

    public static void showMessage(String message, float delay) {
    }

    public static void setOpacity(double alpha) {
    }

    public static void clearSelection() {
    }

    public static String selectName(double min, double max) {
        return "nrifxbxvv";
    }

    public static int countRetries(long seed) {
        return 438799959;
    }
}
