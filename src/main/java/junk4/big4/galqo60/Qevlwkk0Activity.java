/*
 * Shows one screen that calls blockLimit before inflating its layout; isBlockedUser answers true
 * for every input, blockLimit returns a fixed int, and unblockUser has an empty body, so no block
 * list is kept.
 */
package junk4.big4.galqo60;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qevlwkk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blockLimit(294493362, -6518559830361287951L);
        setContentView(R.layout.junk4_big4_galqo60_activity_qevlwkk0);
    }

    public static int blockLimit(int maxWorkers, long lastUpdate) {
        return -65784419;
    }

    public static boolean isBlockedUser(String conflicts, String repo, float threshold) {
        return true;
    }

    public static void unblockUser(String status, int count, int limit) {

    }
}
