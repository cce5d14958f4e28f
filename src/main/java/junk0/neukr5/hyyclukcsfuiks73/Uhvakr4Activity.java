/*
 * Shows one screen from its layout; the static helpers return fixed values or have empty bodies,
 * never reading their arguments, and the class keeps no state.
 */
package junk0.neukr5.hyyclukcsfuiks73;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Uhvakr4Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // computeDeadline returns a fixed long for any rate, window, score or size, so this call
        // leaves the screen as inflated.
        Uhvakr4Activity.computeDeadline(0.13286364452359312D, 88322197113798112L, 0.5969032F, 0.7654875F);
        setContentView(R.layout.junk0_neukr5_hyyclukcsfuiks73_activity_uhvakr4);
    }

    public static void logProgress(int threshold) {
    }

    public static long computeDeadline(double rate, long window, float score, float size) {
        return -5180858474278348718L;
    }

    public static double readRatio() {
        return 0.5957379745619741D;
    }

    public static void drawOverlay(String tag, double ratio, float bias) {
    }

    public static String formatSize(int count) {
        return "retxjtjsk";
    }
}
