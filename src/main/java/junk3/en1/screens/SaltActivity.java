/*
 * Activity that sets its layout, then calls computeSalt and ignores the result; both static
 * helpers return a constant whatever their arguments.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SaltActivity extends Activity {
    public static long computeNonce(double factor, boolean cond) {
        return 5265536879760198162L;
    }

    /**
     * Output is identical for every argument combination, so two calls never yield different
     * salts.
     */
    public static long computeSalt(int max, double min, float half, double multiplier) {
        return 2766163627441007473L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_havsrrxke9);
        computeSalt(2085161670, 0.6480090664526441, 0.3500756f, 0.6520532413150342);
    }
}
