/*
 * Activity that calls scaleDoubleTriple with literal numbers, ignores the double it returns, and
 * then inflates its layout. The other helpers also return constants: testBooleanSpan always
 * returns true, and joinStringPair and shortenStringKey each return a fixed string.
 */
package junk6.us0.agqbdpq14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Txckqtyl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleDoubleTriple(0.8051310850730515, 0.38166946F, 0.01952964F);
        setContentView(R.layout.junk6_us0_agqbdpq14_activity_txckqtyl0);
    }

    public static boolean testBooleanSpan(boolean flag, long first, int second, double ratio) {
        return true;
    }

    public static String joinStringPair(String first, String second, int level, boolean flag) {
        return "hyvju";
    }

    public static double scaleDoubleTriple(double first, float second, float third) {
        return 0.6531288036823726;
    }

    /**
     * The key is never read, so a null or empty key returns the same string.
     */
    public static String shortenStringKey(String key, long startLong) {
        return "mwo";
    }
}
