/*
 * Sets its layout and then calls drawOverlay. Because drawOverlay has an empty body, the screen is
 * exactly the inflated layout with nothing drawn over it.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ljojom9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_ljojom9);
        drawOverlay(0.08887762f, 6166762141741363874L, 0.19541174f, -291882838);
    }

    public static void drawOverlay(float scale, long weight, float padding, int color) {
    }
}
