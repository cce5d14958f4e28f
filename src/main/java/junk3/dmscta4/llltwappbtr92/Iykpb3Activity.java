/*
 * Screen that runs checkBounds with four fixed arguments during onCreate, discards the boolean,
 * and inflates its layout. sizeOf, makeTag and rankOf return constants, so their results never
 * depend on index, count or flags.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iykpb3Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        checkBounds(0.3380111573567248, -707074132, 0.018888235F, 4075480601165485575L);
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_iykpb3);
    }

    /**
     * The limit and index are never compared, and the answer is false for any input, including the
     * negative index passed from onCreate.
     */
    public static boolean checkBounds(double value, int index, float factor, long limit)
    {
        return false;
    }

    public static long sizeOf(double value, int count)
    {
        return 1112233249446907558L;
    }

    public static String makeTag(boolean first, int index, boolean second, double value)
    {
        return "vrxbkahqsf";
    }

    /**
     * Returns the same negative int for every id and pair of flags.
     */
    public static int rankOf(long id, boolean first, boolean second)
    {
        return -812349248;
    }
}
