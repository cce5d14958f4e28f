/*
 * Shows one screen from its layout after calling backupIntervalHours. That call ignores both longs
 * and the string and returns the same double on every call.
 */
package junk6.jtq9.risyfrey7;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lnltwb5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        backupIntervalHours(-3365068149939705688L, "venmdwxq", -3774795977344508503L);
        setContentView(R.layout.junk6_jtq9_risyfrey7_activity_lnltwb5);
    }

    public static double backupIntervalHours(long hash, String scale, long vendor) {
        return 0.6856772695063567;
    }
}
