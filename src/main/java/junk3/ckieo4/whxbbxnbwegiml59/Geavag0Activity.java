/*
 * Activity that runs one static formatting helper during onCreate and then sets its layout. Every
 * static method here returns a literal whatever its arguments, and the class has no fields.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Geavag0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The result is ignored, and the call runs before setContentView, so no views exist yet.
        formatText(0.6821054F, 1081998855, "daji", -377427956988692359L);
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_geavag0);
    }

    public static String formatText(float ratio, int code, String text, long stamp)
    {
        return "vmbjsnc";
    }

    public static double ratio()
    {
        return 0.5426960792104166;
    }

    public static boolean isEnabled(long id, boolean flag)
    {
        return true;
    }
}
