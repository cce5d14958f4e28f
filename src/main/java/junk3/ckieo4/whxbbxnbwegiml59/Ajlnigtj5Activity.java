/*
 * An Android screen that, on creation, calls a static helper, discards its result and then
 * inflates its own layout. The remaining static helpers each return a fixed constant and share no
 * state.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ajlnigtj5Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned constant is dropped, so this call has no effect on the layout set next.
        timestamp();
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_ajlnigtj5);
    }

    public static long scaleStamp(double factor, float first, float second)
    {
        return 794529738671577980L;
    }

    public static String label()
    {
        return "hxcnlon";
    }

    public static long timestamp()
    {
        return 6759939301379392083L;
    }

    public static boolean isReady(long time, int state)
    {
        return true;
    }
}
