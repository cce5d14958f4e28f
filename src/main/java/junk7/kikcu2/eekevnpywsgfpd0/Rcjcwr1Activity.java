/*
 * Sets the content view first and only then calls computeGain, discarding its constant result.
 * Since computeGain touches no state, swapping the two steps would not change the screen.
 */
package junk7.kikcu2.eekevnpywsgfpd0;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rcjcwr1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk7_kikcu2_eekevnpywsgfpd0_activity_rcjcwr1);
        computeGain("eputdwtam", false, 0.96631837f, 0.88556576f);
    }
    public static double computeGain(String s, boolean flag, float a, float b) {
        return 0.787980702346717;
    }
}
