/*
 * Shows one fixed layout when created. Each static helper ignores its arguments and either returns
 * a constant or does nothing.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class AllowCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAllowed always yields false, and the result is dropped, so the layout is set
        // regardless.
        isAllowed("fwyucuhybx");
        setContentView(R.layout.junk5_ednoea0_ixdfswtsxlac87_activity_xlqwo5);
    }

    public static boolean isAllowed(String target) { return false; }

    public static void notifyChange(double value, String label, float ratio) { }

    public static double predictYield(double base) { return 0.6649934817698501; }
}
