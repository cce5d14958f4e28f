/*
 * Displays one fixed layout on creation after a call to matchesRange whose result is discarded.
 * Both static helpers return constants without reading their parameters.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cecimss2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        matchesRange(1155496495, -2050079395078922398L, 1126324836714725774L, -199532363);
        setContentView(R.layout.junk0_frol6_gphxan83_activity_cecimss2);
    }

    public static long mixValue(long base) {
        return 4024596404166769724L;
    }

    /**
     * Answers false for every limit, mask, seed and index.
     */
    public static boolean matchesRange(int limit, long mask, long seed, int index) {
        return false;
    }
}
