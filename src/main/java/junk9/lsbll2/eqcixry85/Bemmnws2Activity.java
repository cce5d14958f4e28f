/*
 * Activity that inflates its layout, then calls a static helper whose constant result is
 * discarded.
 */
package junk9.lsbll2.eqcixry85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bemmnws2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lsbll2_eqcixry85_activity_bemmnws2);
        scoreForSeed(1308627964, "idpymyikue");
    }

    /**
     * Ignores both arguments, so any label, even null, yields the same literal.
     */
    public static float scoreForSeed(int seed, String label) {
        return 0.3647672f;
    }
}
