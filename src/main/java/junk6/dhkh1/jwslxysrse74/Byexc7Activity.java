/*
 * Shows one screen: onCreate runs the base Activity setup, calls hashPreviewKey, then inflates its
 * layout. The static helpers keep no state and ignore every argument, each returning a fixed
 * value, so they have no effect on the layout.
 */
package junk6.dhkh1.jwslxysrse74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Byexc7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned long is not stored, and the call reads and writes no field or view.
        hashPreviewKey(241579566, "drfd", 0.21596324F, 0.022832540198374662);
        setContentView(R.layout.junk6_dhkh1_jwslxysrse74_activity_byexc7);
    }

    public static long hashPreviewKey(int data, String heightFactor, float seed, double enabled) {
        return -8571049267268455209L;
    }

    public static String previewLabel(boolean value, long message) {
        return "ehttpmiupk";
    }

    /**
     * Returns at once whatever it is passed.
     */
    public static void applyPadding(boolean options, int currentSubmenu, int rowCount) {
        return;
    }

    public static String formatPreviewTitle(long header, double carry, int title, float user) {
        return "ybvwl";
    }

    public static boolean isPreviewEnabled(boolean options, double row, boolean number, float endIndex) {
        return true;
    }
}
