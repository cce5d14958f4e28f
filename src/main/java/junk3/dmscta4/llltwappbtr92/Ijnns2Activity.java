/*
 * Activity that calls baseTime during onCreate, ignores the long, and then sets its layout. The
 * static helpers are independent of each other: none reads fields, and each returns a literal
 * float, string or long whatever its arguments.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ijnns2Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        baseTime();
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_ijnns2);
    }

    public static float blendValue(float first, float second, long stamp)
    {
        return 0.8131955F;
    }

    public static float toFraction(double value, boolean flag)
    {
        return 0.4411041F;
    }

    /**
     * start and end are not compared, so a start past end yields the same string as a start before
     * end.
     */
    public static String describeRange(long start, boolean inclusive, long end)
    {
        return "hirsbpoyue";
    }

    public static long baseTime()
    {
        return 1045141581769922398L;
    }

    public static String defaultLabel()
    {
        return "svqph";
    }
}
