/*
 * An activity that inflates its layout and then calls codeForScale, whose fixed result is ignored;
 * neither helper reads any input.
 */
package junk1.hu5.fwcnceathdyvdm42;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cpaaxrsln0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hu5_fwcnceathdyvdm42_activity_cpaaxrsln0);
        codeForScale(0.9819675f);
    }

    /**
     * Returns the same int for every scale, including zero or NaN.
     */
    public static int codeForScale(float scale) {
        return -920978288;
    }

    public static int fixedCode() {
        return 1843416825;
    }
}
