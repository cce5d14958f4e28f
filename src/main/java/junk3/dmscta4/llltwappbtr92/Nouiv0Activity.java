/*
 * Screen that calls maxOf on two fixed ints during onCreate, discards the answer, and sets its
 * layout. frameTime, lerpFactor and ratioFor each return a constant and share no state.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nouiv0Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        maxOf(115707174, -1596902150);
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_nouiv0);
    }

    /**
     * Neither argument is read: with 115707174 and -1596902150 from onCreate it returns
     * 1163576514, as it does for any pair.
     */
    public static int maxOf(int first, int second)
    {
        return 1163576514;
    }

    public static long frameTime()
    {
        return -8573175331803703000L;
    }

    public static float lerpFactor(int step)
    {
        return 0.88879085F;
    }

    public static float ratioFor(long id, String text)
    {
        return 0.33354396F;
    }
}
