/*
 * Activity that inflates its layout first and then calls a static delay helper whose fixed int
 * result is discarded.
 */
package junk9.qcwjm5.xkbhhfgfg31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ttmku3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qcwjm5_xkbhhfgfg31_activity_ttmku3);
        retryDelay(false, "uahrdgq", -1979591348, 0.9193122f);
    }

    /**
     * Answers true whatever the flag or delta.
     */
    public static boolean canRetry(boolean enabled, int delta) {
        return true;
    }

    /**
     * Returns the same negative literal for every input, whether enabled is true or false.
     */
    public static int retryDelay(boolean enabled, String tag, int delta, float ratio) {
        return -1225660569;
    }
}
