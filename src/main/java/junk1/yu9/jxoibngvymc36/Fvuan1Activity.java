/*
 * An activity that calls isReady during onCreate, ignores the answer, and inflates its layout. The
 * four static helpers return fixed values whatever their arguments, so isReady is always false.
 */
package junk1.yu9.jxoibngvymc36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fvuan1Activity extends Activity {
    public static boolean hasExpired(boolean allowNull, long timestamp) {
        return false;
    }

    public static long scaleRatio(float base) {
        return 7903326047551816241L;
    }

    public static boolean isReady() {
        return false;
    }

    public static float measureWeight(double density, String id, boolean isMass, long count) {
        return 0.44504344F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false from isReady does not gate anything, so setContentView below runs on every
        // creation.
        isReady();
        setContentView(R.layout.junk1_yu9_jxoibngvymc36_activity_fvuan1);
    }
}
