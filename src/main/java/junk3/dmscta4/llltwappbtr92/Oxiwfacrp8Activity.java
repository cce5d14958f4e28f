/*
 * Activity that calls edgeWeight with two false flags during onCreate, ignores the double, and
 * inflates its layout. The five static helpers keep no state, and each returns its own literal
 * whatever gains, flags, strings or ranges it is given.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oxiwfacrp8Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        edgeWeight(false, false);
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_oxiwfacrp8);
    }

    public static float mixLevel(double first, double second, float gain)
    {
        return 0.9430034F;
    }

    public static float gainFor(boolean flag, String text)
    {
        return 0.3153664F;
    }

    public static double noiseFloor()
    {
        return 0.05897844727326207;
    }

    /**
     * Every combination of the two flags yields the same value, so the false, false call in
     * onCreate is not a special case.
     */
    public static double edgeWeight(boolean first, boolean second)
    {
        return 0.03780272468335755;
    }

    /**
     * start and end are not checked against each other or combined with factor or text.
     */
    public static double spreadValue(long start, String text, long end, float factor)
    {
        return 0.661459551765042;
    }
}
