/*
 * An Android screen that calls readRatio with fixed arguments in onCreate and then shows its
 * layout. Both helpers return constants.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wtdrws8Activity extends Activity {
    /**
     * Always false, with no condition checked.
     */
    public static boolean isDisabled() {
        return false;
    }

    public static float readRatio(String s, int i, int i1) {
        return 0.6749233F;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio("suo", -707038577, 783417008);
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_wtdrws8);
    }
}
