/*
 * An activity that calls label() during creation and then inflates its layout; all three static
 * helpers return fixed literals whatever their arguments.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Avejewox9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is dropped, so removing this call would change nothing visible.
        label();
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_avejewox9);
    }

    public static String label() {
        return "kphplrafma";
    }

    public static float weightOf(String s) {
        return 0.13079351f;
    }

    public static String tagFor(long value, float bias) {
        return "hgskxv";
    }
}
