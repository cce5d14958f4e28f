/*
 * Activity that calls blendRatio before inflating its layout and discards the double. Its other
 * static helpers keep no fields: logEvent and updateLevel have empty bodies, and the
 * value-returning ones yield the same literal on every call.
 */
package junk3.ckieo4.whxbbxnbwegiml59;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yisulhwgd9Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        blendRatio(false, false, 0.7622296F, 0.005122594309046602);
        setContentView(R.layout.junk3_ckieo4_whxbbxnbwegiml59_activity_yisulhwgd9);
    }

    public static void logEvent(boolean flag, long time, int code, String message)
    {
    }

    /**
     * Neither boolean nor factor nor base affects the result, so the false, false arguments in
     * onCreate give the same value as any others.
     */
    public static double blendRatio(boolean first, boolean second, float factor, double base)
    {
        return 0.5237405986648505;
    }

    public static void updateLevel(boolean flag, float level)
    {
    }

    public static String buildPrefix(int index, float first, float second)
    {
        return "jmdbrynqfs";
    }

    /**
     * Returns the same negative constant whatever id, text or limit is given.
     */
    public static int countItems(long id, String text, int limit)
    {
        return -2016566230;
    }
}
