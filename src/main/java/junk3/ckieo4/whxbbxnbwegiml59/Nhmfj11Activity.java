/*
 * Unlike most activities in this document, this one sets its layout first and calls the helper
 * afterward. prepareBuffer has an empty body and evaluateWeight returns a constant, so no state is
 * built.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nhmfj11Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_nhmfj11);
        // Runs after the content view exists, but touches no views or fields.
        prepareBuffer(485386402, 2641501613523987989L);
    }

    public static void prepareBuffer(int size, long stamp)
    {
    }

    public static double evaluateWeight(long id, float first, double base, float second)
    {
        return 0.5362754617151935;
    }
}
