/*
 * On creation this activity passes a fixed scale to setScale, whose body is empty, and then sets
 * its layout. tagFor and joinLabels return literal strings and never combine their arguments.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vgmoxm1Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setScale(0.9117784168788327);
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_vgmoxm1);
    }

    public static String tagFor(double value, int index)
    {
        return "evgvil";
    }

    /**
     * Nothing is stored, so the scale passed in onCreate has no later effect.
     */
    public static void setScale(double scale)
    {
    }

    public static String joinLabels(String first, boolean flag, String second, String third)
    {
        return "ibmk";
    }
}
