/*
 * Screen that calls sampleRate while being created, ignores the double, then sets its layout.
 * offsetMillis and scaleTime ignore their factors and return fixed longs, and the class holds no
 * fields.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Egjwkjef6Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The call takes no arguments and its result is not stored, so it does not affect the view
        // set next.
        sampleRate();
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_egjwkjef6);
    }

    public static double sampleRate()
    {
        return 0.057908408252367094;
    }

    public static long offsetMillis(float factor, double base)
    {
        return 4184694523099227920L;
    }

    public static long scaleTime(double scale)
    {
        return 3280609707740997543L;
    }
}
