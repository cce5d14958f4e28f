/*
 * Shows a fixed layout when the activity is created; before that, onCreate calls configure, whose
 * body is empty, so the static helpers hold no state and need no call order.
 */
package junk4.stkvb5.fcplfhljghykl40;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ehnthw0Activity extends Activity {

    public static void configure(boolean flag, float ratio) {
    }

    public static long getSeed() {
        return 4914054834075790474L;
    }

    public static void prepare(String label, boolean flag, float score, float weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure does nothing with its flag or ratio, so this call leaves the activity
        // unchanged before the layout is set.
        configure(false, 0.07380426f);
        setContentView(R.layout.junk4_stkvb5_fcplfhljghykl40_activity_ehnthw0);
    }
}
