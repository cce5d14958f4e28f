/*
 * Shows one screen from its layout after calling helpTopicKey. Each static help method ignores its
 * parameters and shares no state with the others.
 */
package junk6.jtq9.risyfrey7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ofwgage8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        helpTopicKey(0.021767378F);
        setContentView(R.layout.junk6_jtq9_risyfrey7_activity_ofwgage8);
    }

    public static String helpTopicKey(float progress) {
        return "qct";
    }

    /**
     * Always false, whatever header value, policy or entry is given.
     */
    public static boolean isHelpTopicVisible(String headerValue, long archivePolicy, double headerEntry) {
        return false;
    }

    public static double helpScrollRatio() {
        return 0.21613754860833445;
    }

    /**
     * The index returned is negative for either flag value.
     */
    public static int helpPageIndex(boolean retentionDays) {
        return -2045042464;
    }
}
