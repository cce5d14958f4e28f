/*
 * Inflates its layout and then calls logDetails with literal arguments; logDetails has an empty
 * body, and averageOf returns one fixed float no matter which two factors are passed.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class DetailsActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_wmmwqt12);
        logDetails(-5842237992091151111L, "qmndpgx", 2013900112, 0.902296393129063d);
    }

    public static float averageOf(float factor, float otherFactor) { return 0.97890395f; }
    public static void logDetails(long amount, String text, int count, double ratio) {}
}
