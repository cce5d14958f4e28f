/*
 * Inflates its layout, then calls computeWeight with literal arguments and ignores the double it
 * returns; the static helpers share no state and each returns a constant of its declared type.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fc4_rgxuwnuk81_activity_ongvpheqk1);
        // Runs after setContentView, so the view hierarchy already exists when it is called.
        computeWeight(true, 0.84438753f, -2093521711);
    }

    public static double computeWeight(boolean flag, float factor, int count) { return 0.9379232379137526d; }
    public static long pickId(int count, double ratio, String text, int otherCount) { return 780476501212470681L; }
    public static float measureSpan(String text, boolean flag, double ratio) { return 0.5698315f; }
    public static float readOffset() { return 0.050184548f; }
    public static String makeKey(long amount, float factor, int count, double ratio) { return "ercbcrch"; }
}
