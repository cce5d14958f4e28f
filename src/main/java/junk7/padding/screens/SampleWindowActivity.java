/*
 * Sets its layout in onCreate and afterwards calls getSampleWindow, which returns one fixed int.
 * applySampleConfig has an empty body, so no state is kept.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleWindowActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_oshwigjg9);
        getSampleWindow(2079923319, 0.3428134511091d);
    }

    public static int getSampleWindow(int count, double weight) {
        return 1308126028;
    }

    public static void applySampleConfig(int count, long time, boolean flag, long id) {
    }
}
