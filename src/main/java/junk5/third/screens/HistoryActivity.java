/*
 * Calls historyScore and then inflates a fixed layout. Every helper returns a constant:
 * historyScore and lineSpacing give fixed numbers, formatEntry a fixed string and hashBucket a
 * fixed long, so all inputs map to one result per method.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class HistoryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyScore();
        setContentView(R.layout.junk5_vi5_hbfjtdrifqgo51_activity_hpshfpgd4);
    }
    /**
     * All three ints are ignored, so every combination falls into the same bucket.
     */
    public static long hashBucket(int factor, int sampleId, int bias) {
        return -6888761874854182306L;
    }
    public static double historyScore() {
        return 0.01057970774444017d;
    }
    public static String formatEntry(long rawInput, float alphaFactor, double betaValue, double gammaScale) {
        return "cwwhmuvya";
    }
    public static float lineSpacing(boolean rawInput) {
        return 0.59423023f;
    }
}
