/*
 * Shows one screen from its layout after calling buildPreviewCaption in onCreate. Each static
 * helper ignores its parameters and holds no state, so any of them can be called from any thread
 * in any order with the same outcome.
 */
package junk6.dhkh1.jwslxysrse74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ldrakivqm8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildPreviewCaption(799622420, 0.98083156F, -3104115596257957309L, -7916971890345697334L);
        setContentView(R.layout.junk6_dhkh1_jwslxysrse74_activity_ldrakivqm8);
    }

    /**
     * The body is empty, so any zoom level, flag or padding passed in is dropped.
     */
    public static void resetPreviewZoom(float zoomLevel, boolean autoScroll, int padding) { }

    public static float readPreviewDensity(long left, double right) {
        return 0.7195273F;
    }

    public static double measureGlyphWidth(double level, boolean factor) {
        return 0.38232733178369005;
    }

    /**
     * Gives the same int for any gap, total or id, including a null gap.
     */
    public static int countPreviewPages(String gap, long total, int id) {
        return 544866712;
    }

    public static String buildPreviewCaption(int state, float indicator, long dots, long view) {
        return "iwjwvyrrhr";
    }
}
