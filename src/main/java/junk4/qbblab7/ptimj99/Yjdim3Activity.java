/*
 * An Android screen whose static helpers return constants regardless of input. onCreate calls
 * isCompatible with fixed ints and then inflates its own layout.
 */
package junk4.qbblab7.ptimj99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yjdim3Activity extends Activity {
    public static float adjustGain(float f, String s, int i) {
        return 0.12248272F;
    }

    /**
     * Always true, even for the negative first value passed from onCreate.
     */
    public static boolean isCompatible(int i, int i1) {
        return true;
    }

    public static float convertDelay(long j) {
        return 0.45213544F;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompatible(-452517217, 1386774889);
        setContentView(R.layout.junk4_qbblab7_ptimj99_activity_yjdim3);
    }
}
