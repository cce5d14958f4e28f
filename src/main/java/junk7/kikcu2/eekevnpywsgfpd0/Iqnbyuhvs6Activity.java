/*
 * Inflates one layout. isReady is called first and always returns false, but onCreate ignores that
 * result, so the screen is shown regardless.
 */
package junk7.kikcu2.eekevnpywsgfpd0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iqnbyuhvs6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isReady();
        setContentView(R.layout.junk7_kikcu2_eekevnpywsgfpd0_activity_iqnbyuhvs6);
    }
    public static boolean isReady() {
        return false;
    }
}
