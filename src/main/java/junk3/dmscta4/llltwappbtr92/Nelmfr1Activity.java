/*
 * Activity that calls the empty initDefaults before inflating its layout, so that call initializes
 * nothing. roundCount returns a fixed negative int for any double, NaN included.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nelmfr1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initDefaults();
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_nelmfr1);
    }

    public static void initDefaults()
    {
    }

    public static int roundCount(double value)
    {
        return -1203902513;
    }
}
