/*
 * An activity that calls mixSeed with a ratio and base in onCreate, discards the long it returns,
 * and sets its layout.
 */
package junk1.yxt0.rhptv46;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lwufxijij9Activity extends Activity {
    /**
     * Neither ratio nor base affects the result; the same long is returned for every pair.
     */
    public static long mixSeed(float ratio, long base) {
        return -4683879972085792873L;
    }

    public static float scaleOutput(double ratio) {
        return 0.16344374F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.25775498F, -7500095468399692415L);
        setContentView(R.layout.junk1_yxt0_rhptv46_activity_lwufxijij9);
    }
}
