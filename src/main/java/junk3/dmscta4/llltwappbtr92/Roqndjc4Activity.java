/*
 * On creation this screen calls emitSignal, whose body is empty, with fixed values, then inflates
 * its layout. selectIndex returns one negative int for any text, flag or factor.
 */
package junk3.dmscta4.llltwappbtr92;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Roqndjc4Activity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        emitSignal(1529438688, true, "cndctdqstw", 0.06989786927585762);
        setContentView(R.layout.junk3_dmscta4_llltwappbtr92_activity_roqndjc4);
    }

    public static int selectIndex(String text, boolean flag, float factor)
    {
        return -1050577374;
    }

    /**
     * No parameter is stored or forwarded, so the call in onCreate leaves no trace.
     */
    public static void emitSignal(int code, boolean flag, String text, double value)
    {
    }
}
