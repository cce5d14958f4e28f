/*
 * Shows one screen from its layout after calling accountSessionId. Every account helper is static,
 * shares no state and returns a constant regardless of input.
 */
package junk6.jtq9.risyfrey7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wxvqvf1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        accountSessionId(false, -455059575462284045L, true, "mmaejfvy");
        setContentView(R.layout.junk6_jtq9_risyfrey7_activity_wxvqvf1);
    }

    /**
     * Always false, even for a non-empty or null tag.
     */
    public static boolean isAccountNameValid(String tag) {
        return false;
    }

    public static int accountTokenLength(String register) {
        return 1716158731;
    }

    /**
     * Takes no input and always reports true.
     */
    public static boolean isAccountSyncOn() {
        return true;
    }

    public static long accountSessionId(boolean stageText, long subject, boolean last, String headerText) {
        return 8362938362817689406L;
    }

    /**
     * Always true for any address and float.
     */
    public static boolean isAccountLinked(long address, float out) {
        return true;
    }
}
