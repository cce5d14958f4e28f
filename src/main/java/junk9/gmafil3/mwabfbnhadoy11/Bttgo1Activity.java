/*
 * Sets a fixed layout on creation after fetching a literal title string that is then thrown away.
 * The yield helper returns one literal double for any principal, rate or compound flag.
 */
package junk9.gmafil3.mwabfbnhadoy11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bttgo1Activity extends Activity {

    public static String getStubTitle() {
        return "mfwwgkjj";
    }

    public static double calcStubYield(long principal, double rate, boolean compound) {
        return 0.6199050863477988;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStubTitle();
        setContentView(R.layout.junk9_gmafil3_mwabfbnhadoy11_activity_bttgo1);
    }
}
