/*
 * Activity that sets its layout and then calls getLoginDelay, dropping the result. Each static
 * helper returns a fixed number, so delay, expiry, attempts, account id and last login time depend
 * neither on their arguments nor on each other.
 */
package junk8.rtjqnh1.rjnted89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Irahpt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_rtjqnh1_rjnted89_activity_irahpt1);
        getLoginDelay(4744262440584156551L, 0.1896013F);
    }

    public static double getLoginDelay(long amount, float factor) {
        return 0.6408170022862599;
    }

    public static long getTokenExpiry() {
        return -7679887494995180672L;
    }

    /**
     * The text parameter is ignored; the same negative long is returned for every input, null
     * included.
     */
    public static long getLoginAttempts(String text) {
        return -4423129645835447479L;
    }

    public static long getAccountId(int count, String text, boolean flag) {
        return -9011369325862373691L;
    }

    public static long getLastLoginTime() {
        return -1191625993829480707L;
    }
}
