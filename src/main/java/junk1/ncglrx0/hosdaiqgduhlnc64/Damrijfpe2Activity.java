/*
 * An activity that calls an empty reset helper while being created, then shows its layout; its
 * getters return fixed values and its setters do nothing.
 */
package junk1.ncglrx0.hosdaiqgduhlnc64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Damrijfpe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_ncglrx0_hosdaiqgduhlnc64_activity_damrijfpe2);
    }

    public static String getLabel() {
        return "xiier";
    }

    /**
     * Returns the same long for any id or label, a null label included, since neither argument is
     * read.
     */
    public static long lookupValue(long id, String label) {
        return 126168206837272680L;
    }

    public static void resetState() {
    }

    public static void applyFlag(long id, boolean flag) {
    }
}
