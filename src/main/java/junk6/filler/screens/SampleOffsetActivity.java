/*
 * Calls getSampleOffset, which always returns the same double, and then inflates the activity's
 * layout in onCreate; the class has no fields or other methods.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleOffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSampleOffset();
        setContentView(R.layout.junk6_vbaoh2_owffqfcqwutrny78_activity_qxwyi0);
    }

    public static double getSampleOffset() {
        return 0.6291954650219767d;
    }

}
