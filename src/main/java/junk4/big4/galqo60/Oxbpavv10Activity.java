/*
 * Shows one screen that calls socialHandleScore before inflating its layout; socialHandleScore and
 * socialReach each return a fixed literal, so the action string and the three longs never affect a
 * result.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oxbpavv10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        socialHandleScore("mwftpnme");
        setContentView(R.layout.junk4_big4_galqo60_activity_oxbpavv10);
    }

    public static long socialReach(long enabled, long attempt, long name) {
        return -1362089918364359721L;
    }

    public static double socialHandleScore(String action) {
        return 0.2539165543790052;
    }
}
