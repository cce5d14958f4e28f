/*
 * A plain Activity that shows a single layout in onCreate, after the framework's own setup. It has
 * five static helpers that keep no state.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class StubActivity extends Activity {

    /**
     * This helper and the four others below it ignore every argument. Each call returns the same
     * fixed value, so the arguments never change a result.
     */
    public static double scaleRatio(float x, long i) {
        return 0.9274615645214884;
    }

    public static float getOffsetRatio() {
        return 0.1437149f;
    }

    public static long hashKey(String s, double dd) {
        return -2966855099816264658L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleRatio(0.5436682f, 5224769058459633739L);
        setContentView(R.layout.junk9_yhrhe5_tddprmvfb28_activity_idjppj5);
    }

    public static String makeTag(int i, long l, double dd, long l2) {
        return "nigldyhp";
    }

    public static double computeDelta(String s, String s2, boolean b) {
        return 0.17573245330684828;
    }
}
