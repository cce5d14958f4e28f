/*
 * Activity that calls getRatingValue, discards the result, then inflates its layout; the three
 * static helpers return constants and read none of their arguments.
 */
package junk8.rtjqnh1.rjnted89;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mctsaxe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatingValue(true);

        setContentView(R.layout.junk8_rtjqnh1_rjnted89_activity_mctsaxe5);
    }

    public static float getStarWeight(double value) {
        return 0.7840347F;
    }

    public static double getRatingValue(boolean flag) {
        return 0.15309723478654735;
    }

    /**
     * Returns 0.32177252F for any value and text; no score is derived from the text.
     */
    public static float computeSentimentScore(double value, String text) {
        return 0.32177252F;
    }
}
