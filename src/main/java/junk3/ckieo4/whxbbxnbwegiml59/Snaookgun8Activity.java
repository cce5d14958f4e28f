/*
 * Activity that calls isMatched once in onCreate, discards the result, and sets its layout.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Snaookgun8Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isMatched(8498826953134442749L, "xuccn", -1218220400);
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_snaookgun8);
    }

    /**
     * The result is false for all inputs, and a null text is never dereferenced, so it cannot
     * throw.
     */
    public static boolean isMatched(long id, String text, int code)
    {
        return false;
    }
}
