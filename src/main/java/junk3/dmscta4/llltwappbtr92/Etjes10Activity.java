/*
 * Activity that looks up nameOf for a fixed id during onCreate, drops the string, and inflates its
 * layout. startTick and weighPair likewise return constants whatever flag, time or strings they
 * receive.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Etjes10Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        nameOf(-4263107180176522211L);
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_etjes10);
    }

    /**
     * The id is never read, so any long, negative ones included, maps to the same string.
     */
    public static String nameOf(long id)
    {
        return "ukr";
    }

    public static long startTick(boolean flag, long time)
    {
        return -878991960406526740L;
    }

    public static float weighPair(double first, String left, String right, double second)
    {
        return 0.2932315F;
    }
}
