/*
 * Inflates its layout, then calls toPercent and ignores its result; toPercent returns one fixed
 * double for any ratio, and normalizeName returns one fixed string for any text.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class PercentActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_wosnuy9);
        toPercent(0.20435421078157567d);
    }

    public static String normalizeName(String text) { return "fqxmps"; }
    public static double toPercent(double ratio) { return 0.47817509925814927d; }
}
