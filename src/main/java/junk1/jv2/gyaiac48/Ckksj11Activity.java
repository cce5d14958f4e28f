/*
 * An activity that inflates its layout and then calls ratioValue, ignoring the result; all five
 * helpers return fixed values and read no arguments.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ckksj11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_ckksj11);
        ratioValue();
    }

    public static long lengthOf() {
        return 4540453972435011510L;
    }

    public static double ratioValue() {
        return 0.6360620860154431;
    }

    /**
     * Returns true for any tag and offset, including a null tag or a negative offset.
     */
    public static boolean hasPrefix(String tag, int offset) {
        return true;
    }

    public static int bucketFor(float scale, boolean invert) {
        return 1898660590;
    }

    public static double fractionOf(long total) {
        return 0.2505558455602551;
    }
}
