/*
 * Calls readRadius, drops its result and inflates a fixed layout; drawGrid and countPoints are not
 * called during creation and keep no state.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Afowfti2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRadius();
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_afowfti2);
    }

    /**
     * The body is empty, so any column and row counts, zero or negative, are accepted without
     * effect.
     */
    public static void drawGrid(int columns, int rows) {
    }

    public static float readRadius() {
        return 0.17088056E0f;
    }

    public static int countPoints(long seed, int limit) {
        return 2105393604;
    }
}
