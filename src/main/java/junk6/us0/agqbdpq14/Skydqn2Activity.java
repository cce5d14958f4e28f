/*
 * Activity that calls fetchLongSlot before setContentView and discards the long it returns. Each
 * of the five static helpers returns one literal and reads none of its parameters.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Skydqn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchLongSlot(1203066313);
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_skydqn2);
    }

    public static long fetchLongSlot(int nameInt) {
        return 595802571620502783L;
    }

    public static float getFloatBase() {
        return 0.39128494F;
    }

    public static String provideStringName() {
        return "txjn";
    }

    public static double computeDoubleMix(double input, boolean flag, int offsetInt, int inInt) {
        return 0.06718448340821304;
    }

    /**
     * Returns the same double whether first is larger than second or not; no subtraction is done,
     * so extreme longs cannot overflow here.
     */
    public static double measureDoubleGap(long first, long second, boolean flag) {
        return 0.20835932848413763;
    }
}
