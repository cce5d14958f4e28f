/*
 * Calls buildTitle with a float and a negative long, discards the fixed string it returns, then
 * inflates one layout. Neither argument is read.
 */
package junk7.lvl1.ssmoblvilbh4;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Unevmqbq7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildTitle(0.81751025f, -3164506198220261751L);
        setContentView(R.layout.junk7_lvl1_ssmoblvilbh4_activity_unevmqbq7);
    }
    public static String buildTitle(float f, long n) {
        return "tphbuswyv";
    }
}
