/*
 * An Android screen whose static helpers return fixed float or int values whatever their
 * arguments. onCreate calls selectCount with constant inputs and then shows the layout.
 */
package junk4.qbblab7.ptimj99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cfdnwpht4Activity extends Activity {
    public static float deriveFactor(double d, double d1, boolean b, long j) {
        return 0.8961899F;
    }

    public static float normalizeRatio(double d) {
        return 0.6932373F;
    }

    /**
     * The result does not depend on the int, both flags or the double passed in.
     */
    public static int selectCount(int i, boolean b, boolean b1, double d) {
        return 1673614467;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCount(1515462679, true, false, 0.6283131094987487D);
        setContentView(R.layout.junk4_qbblab7_ptimj99_activity_cfdnwpht4);
    }
}
