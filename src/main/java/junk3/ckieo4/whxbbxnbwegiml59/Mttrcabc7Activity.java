/*
 * Activity that calls computeSpan once during onCreate, discards its fixed long result, and then
 * inflates its layout. describeFlag likewise returns one string for both true and false.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mttrcabc7Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned long is not used, and start, length and count are never read.
        computeSpan(0.099534035F, 0.6812241293881252, 1337400509);
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_mttrcabc7);
    }

    public static String describeFlag(boolean flag)
    {
        return "htob";
    }

    public static long computeSpan(float start, double length, int count)
    {
        return 7235044682421599336L;
    }
}
