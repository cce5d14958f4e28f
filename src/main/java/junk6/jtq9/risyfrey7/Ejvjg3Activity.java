/*
 * Shows one screen from its layout after calling resolveLanguageTag. Both helpers keep no state
 * and ignore their inputs.
 */
package junk6.jtq9.risyfrey7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ejvjg3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resolveLanguageTag(4710092183973680636L, -843446537, false);
        setContentView(R.layout.junk6_jtq9_risyfrey7_activity_ejvjg3);
    }

    /**
     * Returns the same string for any script, offset or locked flag.
     */
    public static String resolveLanguageTag(long script, int offset, boolean locked) {
        return "keoyi";
    }

    public static long languageVersion() {
        return -6818014933120917271L;
    }
}
