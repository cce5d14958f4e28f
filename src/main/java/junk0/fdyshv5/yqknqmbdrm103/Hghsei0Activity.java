/*
 * Displays one fixed layout on creation, calling one of two constant-returning static helpers
 * first and discarding its result.
 */
package junk0.fdyshv5.yqknqmbdrm103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hghsei0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        resolveOffset(1110046944, false, -2609590450596150732L);
        setContentView(R.layout.junk0_fdyshv5_yqknqmbdrm103_activity_hghsei0);
    }

    /**
     * Returns the same float for any memo, tag and seed.
     */
    public static float measureWeight(int memo, long tag, long seed) {
        return 0.8755991F;
    }

    public static long resolveOffset(int value, boolean loose, long base) {
        return 2861163597541911524L;
    }
}
