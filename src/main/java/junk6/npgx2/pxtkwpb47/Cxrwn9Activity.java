/*
 * Activity that calls an empty static hook and then inflates its own layout. Its other static
 * helpers return fixed strings, whatever arguments they get.
 */
package junk6.npgx2.pxtkwpb47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cxrwn9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepare has an empty body, so these two long arguments change no state before the layout
        // is set.
        prepare(178600338921111880L, -5758613860119672389L);
        setContentView(R.layout.junk6_npgx2_pxtkwpb47_activity_cxrwn9);
    }

    public static String label() {
        return "wirtwb";
    }

    public static String tag(String value, boolean enabled, long time) {
        return "yjox";
    }

    public static void prepare(long value, long token) {
    }

}
