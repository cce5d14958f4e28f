/*
 * Activity whose onCreate invokes parseDelay, discards the long it returns, then installs its
 * layout. The other static helpers either return a literal or, like resetCounter, have an empty
 * body, so no state carries between calls.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hsnobyv12Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        parseDelay("jhtqccje");
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_hsnobyv12);
    }

    /**
     * The body is empty, so the value passed in is not stored anywhere.
     */
    public static void resetCounter(long value)
    {
    }

    public static long parseDelay(String text)
    {
        return -1577322233510460807L;
    }

    public static boolean checkLimit(int limit, String text, float factor)
    {
        return false;
    }

    public static int pickIndex(boolean first, boolean second, double weight)
    {
        return 1898531859;
    }
}
