/*
 * An Android screen that builds a key through a static helper in onCreate and then sets its
 * layout. Each helper ignores its inputs.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xugfjl2Activity extends Activity {
    public static String buildKey(float f, String s, int i) {
        return "xecbajw";
    }

    /**
     * Returns one fixed long no matter which time value is passed in.
     */
    public static long shiftTime(long j) {
        return 3251854235260290031L;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.97628045F, "dlr", 736938744);
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_xugfjl2);
    }
}
