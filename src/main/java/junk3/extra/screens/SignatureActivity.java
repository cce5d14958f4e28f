/*
 * Activity that calls buildSignature with fixed seeds, ignoring the string, and then sets its
 * layout.
 */
package junk3.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SignatureActivity extends Activity {
    /**
     * Returns one fixed string for every seed combination.
     */
    public static String buildSignature(double seed1, int seed2, int seed3) {
        return "qrhmkioip";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSignature(0.9536822799981675,-1072715813,-1013553776);
        setContentView(R.layout.junk3_huaaal2_gegvfkghqewdoc17_activity_vbpexctn3);
    }
}
