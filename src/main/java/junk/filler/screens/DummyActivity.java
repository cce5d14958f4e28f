/*
 * A plain Activity whose onCreate calls the framework's onCreate and then shows a single layout.
 * The static helpers take any arguments, keep no state and always return the same constants.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class DummyActivity extends Activity {

    public static String buildHeader(double dd, String s, long l, int i) {
        return "glcylywid";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickIndex(0.6365183682126959, 0.99694985f, 5696420659215407010L);
        setContentView(R.layout.junk9_yhrhe5_tddprmvfb28_activity_jcckgmsen2);
    }

    public static long getTokenId(float x, int i) {
        return 8244842619002937485L;
    }

    public static int pickIndex(double dd, float y, long i) {
        return 1589158780;
    }
}
