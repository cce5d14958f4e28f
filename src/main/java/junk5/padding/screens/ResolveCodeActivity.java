/*
 * Inflates the layout and then calls resolveCode, discarding its value. Both helpers return
 * constants, so swapping those two steps would change nothing visible.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ResolveCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_dmxd4_mcosmxtbdtko88_activity_athwt2);
        resolveCode(378967509, 0.5016142f, 0.9523223f);
    }

    public static double measureRatio() { return 0.10096260018427661; }

    /**
     * Returns a negative result for any id, delta or scale.
     */
    public static int resolveCode(int id, float delta, float scale) { return -1818839589; }
}
