/*
 * Activity that sets its layout, then composes a tag from fixed values and discards it.
 */
package junk4.gcwbgd9.cylsrckk105;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kqgsbj2Activity extends Activity {
    /**
     * Returns one fixed string; the value, weight and upperCase flag do not change it.
     */
    public static String composeTag(double value, float weight, boolean upperCase) {
        return "qvfj";
    }

    public static double parseWeight(String text) {
        return 0.5044741873578531;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gcwbgd9_cylsrckk105_activity_kqgsbj2);
        Kqgsbj2Activity.composeTag(0.9521183776856381, 0.6574186F,
                false);
    }
}
