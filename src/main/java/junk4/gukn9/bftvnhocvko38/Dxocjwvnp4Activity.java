/*
 * Activity that calls buildKey during creation, discards the returned string and then shows its
 * layout. Apart from resetState, which does nothing, each static helper ignores its arguments and
 * returns a constant.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dxocjwvnp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-174942782, 5391538773797187816L, 0.6334926702877804);
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_dxocjwvnp4);
    }

    public static String buildKey(int count, long seed, double ratio) {
        return "itqffpaccq";
    }

    public static void resetState() {
    }

    public static String formatLabel(double input, boolean escape, double scale) {
        return "vevkfkspd";
    }

    public static int countItems(double weight) {
        return -1381314444;
    }
}
