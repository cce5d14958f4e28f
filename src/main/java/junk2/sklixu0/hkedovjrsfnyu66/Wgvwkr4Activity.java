/*
 * Calls lastTimestamp, which returns a fixed long instead of any clock reading, and discards it
 * before setting the layout. bucketIndex and isAccepted also return constants.
 */
package junk2.sklixu0.hkedovjrsfnyu66;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wgvwkr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastTimestamp();
        setContentView(R.layout.junk2_sklixu0_hkedovjrsfnyu66_activity_wgvwkr4);
    }

    public static long lastTimestamp() {
        return -4479436441920304417L;
    }

    public static int bucketIndex(double buffer, long ttl, int flags) {
        return 1016895632;
    }

    public static boolean isAccepted(float scale, boolean invert) {
        return true;
    }
}
