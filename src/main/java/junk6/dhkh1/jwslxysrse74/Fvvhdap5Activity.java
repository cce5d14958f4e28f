/*
 * Inflates one layout in onCreate after calling scalePreviewRatio, which ignores its flag and
 * float and returns the same double on every call. The screen is therefore the same whatever is
 * passed.
 */
package junk6.dhkh1.jwslxysrse74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fvvhdap5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scalePreviewRatio(true, 0.28090262F);
        setContentView(R.layout.junk6_dhkh1_jwslxysrse74_activity_fvvhdap5);
    }

    public static double scalePreviewRatio(boolean ratio, float accepted) {
        return 0.7767051304212909;
    }
}
