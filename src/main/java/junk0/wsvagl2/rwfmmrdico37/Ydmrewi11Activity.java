/*
 * Reads a constant tolerance, drops it and inflates a fixed layout; the remaining helpers return
 * constants or have empty bodies.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ydmrewi11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTolerance();
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_ydmrewi11);
    }

    /**
     * Returns one rank for every input, including a null label.
     */
    public static int rankItem(float first, double weight, float second, String label) {
        return -1197712922;
    }

    /**
     * The body is empty; calling it has no effect and needs no prior call.
     */
    public static void clearCache() {
    }

    public static double readTolerance() {
        return 0.4763529500703848;
    }

    /**
     * The body is empty, so neither true nor false changes any view.
     */
    public static void applyVisibility(boolean visible) {
    }
}
