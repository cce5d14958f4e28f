/*
 * Activity that sets its layout first and then calls stepSize, discarding the float. baseCount and
 * clampValue return constants and share no fields.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Phadkp11Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_phadkp11);
        stepSize(902833958);
    }

    public static int baseCount()
    {
        return -514873875;
    }

    /**
     * The input is not read, so any float, NaN or infinity included, gives the same result.
     */
    public static float clampValue(float value)
    {
        return 0.6500796F;
    }

    public static float stepSize(int count)
    {
        return 0.36931354F;
    }
}
