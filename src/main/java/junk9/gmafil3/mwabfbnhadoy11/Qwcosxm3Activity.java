/*
 * Displays a fixed layout on creation after calling a helper whose long result is discarded.
 */
package junk9.gmafil3.mwabfbnhadoy11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qwcosxm3Activity extends Activity {

    /**
     * Items, currency, tax and discount are never read, so the same long is returned for every
     * input.
     */
    public static long computeStubTotal(int items, String currency, float tax, int discount) {
        return 2744896763099999789L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStubTotal(-1808992742,"hkxqimtk",0.69345164f,-1988661764);
        setContentView(R.layout.junk9_gmafil3_mwabfbnhadoy11_activity_qwcosxm3);
    }
}
