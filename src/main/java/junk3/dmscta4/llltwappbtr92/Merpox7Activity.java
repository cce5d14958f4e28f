/*
 * Activity that calls weightOf with a fixed string and flag during creation, drops the float, and
 * then sets its layout. isPending answers true for any input and formatCode returns one literal.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Merpox7Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        weightOf("nagno", true);
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_merpox7);
    }

    /**
     * None of text, time or value is read, so a null text cannot throw here.
     */
    public static boolean isPending(String text, long time, double value)
    {
        return true;
    }

    public static float weightOf(String text, boolean flag)
    {
        return 0.1668551F;
    }

    public static String formatCode(float value, String prefix, long code)
    {
        return "nbsmsi";
    }
}
