/*
 * Activity whose onCreate calls validateInput before setting its layout; the static helpers ignore
 * their arguments and touch no state.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class InputCheckActivity extends Activity {
    public static void scheduleTask(int tmp, double param) {
    }

    /**
     * Always false, whatever the inputs, so no input passes this check.
     */
    public static boolean validateInput(int offset, float amount, int period) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateInput(1435332958, 0.5922702f, -1074217163);
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_ssveutp11);
    }
}
