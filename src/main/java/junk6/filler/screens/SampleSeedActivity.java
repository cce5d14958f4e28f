/*
 * Sets its layout in onCreate and only afterwards calls getSampleSeed, a static method that
 * returns one fixed long; the class holds no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleSeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vbaoh2_owffqfcqwutrny78_activity_rlmbx4);
        getSampleSeed();
    }

    public static long getSampleSeed() {
        return -1036130722763299262L;
    }

}
