/*
 * Activity that calls a static scaling helper before inflating its layout and ignores the float it
 * returns; both helpers return fixed literals.
 */
package junk9.qcwjm5.xkbhhfgfg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tmrcxjpg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thumbScale(-1617439753);
        setContentView(R.layout.junk9_qcwjm5_xkbhhfgfg31_activity_tmrcxjpg2);
    }

    public static float thumbScale(int delta) {
        return 0.85943633f;
    }

    /**
     * Tag and ratio are unread, so a null tag is accepted.
     */
    public static long cacheKey(double baseNum, String tag, float ratio) {
        return 6967391176529151334L;
    }
}
