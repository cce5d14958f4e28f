/*
 * Activity that queries hasToken for a fixed identifier and then inflates its layout; the static
 * helpers keep no state, so setVisibleState changes nothing that hasToken, isAvailable or
 * isEnabledFor report.
 */
package junk8.yv3.hkmfretpsmd22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Repvc2Activity extends Activity {

    public static void setVisibleState(boolean visible) {}

    /**
     * Returns false for every identifier, null included, since the argument is never read.
     */
    public static boolean hasToken(String identifier) {
        return false;
    }

    public static long deriveKey(float magnitude) {
        return 3802439357508294674L;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static boolean isEnabledFor(double level) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasToken("lmvsefdltd");
        setContentView(R.layout.junk8_yv3_hkmfretpsmd22_activity_repvc2);
    }
}
