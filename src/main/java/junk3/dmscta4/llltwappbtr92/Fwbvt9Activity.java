/*
 * On creation this screen scores a fixed string through scoreText, discards the double, and sets
 * its layout. resetState has an empty body, isBlank returns false for any text, and sumKey returns
 * one long for every key.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fwbvt9Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        scoreText("spqrdoqu", 1663188476, true);
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_fwbvt9);
    }

    public static void resetState()
    {
    }

    public static double scoreText(String text, int weight, boolean flag)
    {
        return 0.3847376210529012;
    }

    /**
     * Because text is not read, a null argument still yields false without an exception.
     */
    public static boolean isBlank(String text)
    {
        return false;
    }

    public static long sumKey(String key, float factor, int count, double base)
    {
        return 986550828549815809L;
    }
}
