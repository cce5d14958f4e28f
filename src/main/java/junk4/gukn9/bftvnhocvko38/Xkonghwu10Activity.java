/*
 * Activity that inflates its layout first and then calls mixSeed, discarding the result. mixSeed
 * and convertToMillis both return a fixed long regardless of input.
 */
package junk4.gukn9.bftvnhocvko38;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xkonghwu10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gukn9_bftvnhocvko38_activity_xkonghwu10);
        mixSeed(174755147522576249L, -1986751843);
    }

    public static long convertToMillis(double seconds) {
        return 8670533819870794286L;
    }

    public static long mixSeed(long base, int salt) {
        return -7464502772848959968L;
    }
}
