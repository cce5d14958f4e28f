/*
 * Activity that calls isAllowed with a fixed flag and string while being created, ignores the
 * answer, and inflates its layout. lengthOf returns a negative constant without reading its text
 * or scale.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sdegua13Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isAllowed(true, "jhyeknspb");
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_sdegua13);
    }

    public static long lengthOf(float scale, String text)
    {
        return -685156367278271154L;
    }

    /**
     * Returns false even when flag is true, and text is not inspected, so a null text is accepted.
     */
    public static boolean isAllowed(boolean flag, String text)
    {
        return false;
    }
}
