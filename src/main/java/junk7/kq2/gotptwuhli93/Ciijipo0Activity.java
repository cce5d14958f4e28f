/*
 * Inflates one layout, then calls buildMessage and drops its fixed string. logEvent has an empty
 * body, so it accepts any arguments, null strings included, without effect.
 */
package junk7.kq2.gotptwuhli93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ciijipo0Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_kq2_gotptwuhli93_activity_ciijipo0);
        buildMessage(false, 1455677336);
    }
    public static String buildMessage(boolean flag, int n) {
        return "nyvkgbe";
    }
    public static void logEvent(long n, String s, String t) {
    }
}
