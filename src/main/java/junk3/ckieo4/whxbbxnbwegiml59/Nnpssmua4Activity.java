/*
 * Activity that calls deriveTotal with fixed arguments before inflating its layout and ignores the
 * result.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nnpssmua4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        deriveTotal(0.40231135247455996, -258592237, -8149838621321451366L);
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_nnpssmua4);
    }

    /**
     * Always returns the same long, and base, count and offset are never read, so a negative count
     * or offset cannot cause an error.
     */
    public static long deriveTotal(double base, int count, long offset)
    {
        return 4070599246928522747L;
    }
}
