/*
 * Displays one layout. getDelayMillis is called with true beforehand, returns the same negative
 * long for either flag, and onCreate does not use the value.
 */
package junk7.kikcu2.eekevnpywsgfpd0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sotwfl4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getDelayMillis(true);
        setContentView(R.layout.junk7_kikcu2_eekevnpywsgfpd0_activity_sotwfl4);
    }
    public static long getDelayMillis(boolean flag) {
        return -3330899672107003331L;
    }
}
