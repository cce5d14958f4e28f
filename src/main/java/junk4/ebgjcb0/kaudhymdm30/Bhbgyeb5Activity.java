/*
 * Activity that shows its own layout on creation, after a static threshold check whose result is
 * discarded.
 */
package junk4.ebgjcb0.kaudhymdm30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bhbgyeb5Activity extends Activity {
    /**
     * Ignores both arguments and returns true for any input.
     */
    public static boolean checkThreshold(int value, float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bhbgyeb5Activity.checkThreshold(-503448042, 0.623568F);
        setContentView(R.layout.junk4_ebgjcb0_kaudhymdm30_activity_bhbgyeb5);
    }
}
