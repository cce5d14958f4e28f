/*
 * Activity that calls revision, drops the fixed integer it returns, and then inflates its layout.
 * rule, keyword, version and revision each return a single constant. version and revision are two
 * separate fixed numbers, neither worked out from the other.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ouspjjw12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        revision();
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_ouspjjw12);
    }

    public static String rule(long id, float rate, long weight, boolean active) {
        return "iscwjbjslp";
    }

    public static String keyword() {
        return "vxpqhfbsi";
    }

    public static int version() {
        return 761960457;
    }

    public static int revision() {
        return 1585288131;
    }

}
