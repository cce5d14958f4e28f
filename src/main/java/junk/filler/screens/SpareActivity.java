/*
 * A plain Activity that shows one layout in onCreate and then calls describeState. Both static
 * helpers ignore their arguments and return constants.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SpareActivity extends Activity {

    public static int resolveLevel(boolean b, String s, double dd) {
        return 1930713014;
    }

    public static String describeState(long i, float y) {
        return "ogfbngyqr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_yhrhe5_tddprmvfb28_activity_shrac7);
        describeState(-5098653235265844301L, 0.17006457f);
    }
}
