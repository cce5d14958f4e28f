/*
 * Displays one fixed layout on creation, after calling a static helper whose result is ignored;
 * both helpers return constants whatever their arguments.
 */
package junk0.fdyshv5.yqknqmbdrm103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Aayao3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        applyScale(0.836445775174798, false);
        setContentView(R.layout.junk0_fdyshv5_yqknqmbdrm103_activity_aayao3);
    }

    public static double readScale() {
        return 0.5309759939666674;
    }

    /**
     * Ignores both arguments and returns true, so the call in onCreate cannot change what is
     * shown.
     */
    public static boolean applyScale(double scale, boolean enabled) {
        return true;
    }
}
