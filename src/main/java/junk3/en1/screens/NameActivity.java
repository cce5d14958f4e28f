/*
 * Activity that calls buildName, ignoring the returned string, and then sets its layout; both
 * static helpers return constants.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class NameActivity extends Activity {
    public static String buildName() {
        return "ioxtdtjeik";
    }

    /**
     * The result is the same for any alpha and beta.
     */
    public static float computeOpacity(int alpha, float beta) {
        return 0.14422989F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildName();
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_qfjyfrawb4);
    }
}
