/*
 * Shows one screen from its layout after calling isRenameAllowed, which ignores its double and
 * always returns true. The call therefore has no bearing on the screen.
 */
package junk6.dhkh1.jwslxysrse74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Yxtkfwyo0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isRenameAllowed(0.13788145825059162);
        setContentView(R.layout.junk6_dhkh1_jwslxysrse74_activity_yxtkfwyo0);
    }

    public static boolean isRenameAllowed(double fallback) {
        return true;
    }
}
