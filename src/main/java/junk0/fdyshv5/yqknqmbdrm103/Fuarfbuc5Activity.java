/*
 * Displays one fixed layout on creation, after calling a static helper that ignores its arguments
 * and returns a constant, so the call leaves no trace.
 */
package junk0.fdyshv5.yqknqmbdrm103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fuarfbuc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeSeed(-1518482116773804273L, 0.34236455F, 0.25092144657326654);
        setContentView(R.layout.junk0_fdyshv5_yqknqmbdrm103_activity_fuarfbuc5);
    }

    public static long computeSeed(long base, float hint, double bias) {
        return 7152407303120694862L;
    }
}
