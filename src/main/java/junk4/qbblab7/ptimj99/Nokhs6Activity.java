/*
 * An Android screen that calls deriveStamp with constant arguments in onCreate and then sets its
 * layout. Both static helpers return fixed longs.
 */
package junk4.qbblab7.ptimj99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nokhs6Activity extends Activity {
    public static long deriveStamp(float f, long j, double d) {
        return -205491879200490416L;
    }

    /**
     * Returns the same negative long for every name and pair of ints.
     */
    public static long hashName(String s, int i, int i1) {
        return -7774012620261074509L;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(0.38757157F, 5396606308136061709L, 0.2749725459725243D);
        setContentView(R.layout.junk4_qbblab7_ptimj99_activity_nokhs6);
    }
}
