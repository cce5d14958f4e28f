/*
 * An activity that calls hasEntry before setting its layout; there is no collection of names, so
 * hasEntry is false, registerName stores nothing and the other helpers return constants.
 */
package junk1.jv2.gyaiac48;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kvcjap3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasEntry("tln", -1528743453);
        setContentView(R.layout.junk1_jv2_gyaiac48_activity_kvcjap3);
    }

    public static boolean hasEntry(String name, int hash) {
        return false;
    }

    /**
     * Returns the same int for every label, so distinct labels never get distinct values.
     */
    public static int hashOf(String label) {
        return -232886368;
    }

    public static void registerName(String name) {}

    public static float defaultWeight() {
        return 0.30390972f;
    }

    public static float balanceFor(double rate, String tag, int offset) {
        return 0.49232364f;
    }
}
