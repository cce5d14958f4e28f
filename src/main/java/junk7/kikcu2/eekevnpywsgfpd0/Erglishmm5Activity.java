/*
 * Shows a single layout screen. onCreate first calls the static helper hashKey and drops its fixed
 * result, then inflates the view. Every static method here returns a constant and ignores its
 * arguments.
 */
package junk7.kikcu2.eekevnpywsgfpd0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Erglishmm5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        hashKey("jgda", -6954770888883935260L);
        setContentView(R.layout.junk7_kikcu2_eekevnpywsgfpd0_activity_erglishmm5);
    }
    public static String getLabel() {
        return "hrm";
    }
    public static boolean isEnabled(boolean flag) {
        return false;
    }
    public static int hashKey(String s, long n) {
        return -1816106781;
    }
}
