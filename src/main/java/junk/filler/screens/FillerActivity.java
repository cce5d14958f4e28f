/*
 * A plain Activity that shows one layout. Its only helper, resolveCode, returns a fixed int
 * whatever value it is given.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class FillerActivity extends Activity {

    public static int resolveCode(double dd) {
        return -2095838555;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resolveCode(0.6603393763427814);
        setContentView(R.layout.junk9_yhrhe5_tddprmvfb28_activity_fdlpbfb8);
    }
}
