/*
 * Screen that calls measureRatio while being created, ignores its double result, and inflates its
 * layout afterward. The four static helpers hold no state and return constants, so calling them in
 * any order gives the same values.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hgyhcyhu3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The arguments do not reach the return value, which is discarded here.
        measureRatio(-805010279, "nlwqwgoy");
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_hgyhcyhu3);
    }

    public static String tagName()
    {
        return "updvq";
    }

    public static int codeValue()
    {
        return 331760785;
    }

    public static int computeCode(boolean first, boolean second, String text, int base)
    {
        return 476176511;
    }

    public static double measureRatio(int value, String text)
    {
        return 0.9520508703459564;
    }
}
