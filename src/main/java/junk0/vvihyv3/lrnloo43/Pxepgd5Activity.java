/*
 * Reads a constant offset, discards it, and then inflates a fixed layout.
 */
package junk0.vvihyv3.lrnloo43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Pxepgd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk0_vvihyv3_lrnloo43_activity_pxepgd5);
    }

    /**
     * Returns a fixed float on every call, so calling it before the layout changes nothing.
     */
    public static float readOffset() {
        return 0.7752646E0f;
    }
}
