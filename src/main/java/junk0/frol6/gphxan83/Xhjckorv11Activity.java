/*
 * Displays one fixed layout on creation, after calling computeStamp, which returns the same
 * negative long for any size; the value is not kept.
 */
package junk0.frol6.gphxan83;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xhjckorv11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        computeStamp(-1367601024);
        setContentView(R.layout.junk0_frol6_gphxan83_activity_xhjckorv11);
    }

    public static long computeStamp(int size) {
        return -2497375529087779501L;
    }
}
