/*
 * Inflates one layout in onCreate after calling buildShareLink, whose string result is not stored.
 */
package junk6.dhkh1.jwslxysrse74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nloxgc1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildShareLink(-200037577, "hxvdoxe", 0.8240319129370344, 0.37317382904660756);
        setContentView(R.layout.junk6_dhkh1_jwslxysrse74_activity_nloxgc1);
    }

    /**
     * Neither helper reads its arguments: buildShareLink returns one fixed string and
     * computeShareScore one fixed float, even when the string passed is null.
     */
    public static String buildShareLink(int focused, String title, double ranking, double popularity) {
        return "khm";
    }

    public static float computeShareScore(boolean gap, long recipientCount, String text) {
        return 0.5940361F;
    }
}
