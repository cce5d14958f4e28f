/*
 * Inflates its layout after calling isPrivacyConsentGiven, which takes no input and always returns
 * true.
 */
package junk6.jtq9.risyfrey7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jpbfhwhg0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isPrivacyConsentGiven();
        setContentView(R.layout.junk6_jtq9_risyfrey7_activity_jpbfhwhg0);
    }

    /**
     * Returns one fixed fraction, not a whole count of days.
     */
    public static double privacyRetentionDays() {
        return 0.3202334025322048;
    }

    public static boolean isPrivacyConsentGiven() {
        return true;
    }
}
