/*
 * Inflates its layout and only then calls saveTimestamp. That call ignores its int and stores
 * nothing, so running it after setContentView leaves the screen unchanged.
 */
package junk6.dhkh1.jwslxysrse74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rrphpxebs3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_dhkh1_jwslxysrse74_activity_rrphpxebs3);
        saveTimestamp(-1821645410);
    }

    public static long saveTimestamp(int volume) {
        return 441171959121519682L;
    }
}
