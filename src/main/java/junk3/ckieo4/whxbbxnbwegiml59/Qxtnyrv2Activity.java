/*
 * Screen that calls isValid during onCreate, discards the boolean, and then sets its layout. The
 * four static helpers keep no state: sumScore returns a constant double, both predicates return
 * false, and adjustGain does nothing.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qxtnyrv2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isValid(0.1789928437152405, 0.0126289725F, 0.5532018F);
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_qxtnyrv2);
    }

    public static double sumScore(float first, double base, float second, String text)
    {
        return 0.3615145375751432;
    }

    /**
     * The bounds are never compared with value, and the result is false for any arguments.
     */
    public static boolean isValid(double value, float low, float high)
    {
        return false;
    }

    public static boolean isExpired(long time, double limit)
    {
        return false;
    }

    public static void adjustGain(boolean enabled, float gain)
    {
    }
}
