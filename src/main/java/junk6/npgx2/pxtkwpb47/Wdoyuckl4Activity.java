/*
 * Activity that only inflates its layout on creation. Its static helpers return fixed values
 * whatever their arguments, and onCreate calls none of them.
 */
package junk6.npgx2.pxtkwpb47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wdoyuckl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_npgx2_pxtkwpb47_activity_wdoyuckl4);
    }

    public static String hint(int score) {
        return "vykrdahv";
    }

    public static float level(boolean enabled, String value, double weight, int score) {
        return 0.5761243F;
    }

    public static boolean isVisible() {
        return false;
    }

}
