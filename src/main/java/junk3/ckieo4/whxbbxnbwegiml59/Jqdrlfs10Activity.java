/*
 * On creation this activity calls calcLevel with fixed arguments, drops the int it returns, and
 * sets its own layout. Its static helpers keep no fields and return literals regardless of input,
 * and applyOffset does nothing when called.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jqdrlfs10Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The result is discarded and calcLevel ignores its inputs, so moving this after
        // setContentView would change nothing visible.
        calcLevel(0.2656225215022324, true, 0.87878156F, false);
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_jqdrlfs10);
    }

    public static String labelFor(float value, long id)
    {
        return "wsi";
    }

    public static int calcLevel(double base, boolean first, float factor, boolean second)
    {
        return 603592058;
    }

    public static void applyOffset(long offset, int index, boolean flag, int count)
    {
    }

    public static String sourceName()
    {
        return "toqqjvp";
    }
}
