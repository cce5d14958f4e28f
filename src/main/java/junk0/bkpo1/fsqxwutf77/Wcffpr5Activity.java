/*
 * Shows one screen from its layout; onCreate takes the constant from readOffset, discards it, and
 * then inflates the layout.
 */
package junk0.bkpo1.fsqxwutf77;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wcffpr5Activity extends Activity {

    public static long readOffset() {return -4751911093628695956L;}
    /**
     * Empty body; start and end are neither compared nor stored.
     */
    public static void recordEvent(int code, String label, long start, long end) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk0_bkpo1_fsqxwutf77_activity_wcffpr5);
    }

}
