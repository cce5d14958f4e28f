/*
 * Calls toggleHighlight, whose body is empty, before inflating the layout, so the displayed screen
 * is the layout alone.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Omjwo8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleHighlight(false);
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_omjwo8);
    }

    public static void toggleHighlight(boolean logging) {
    }
}
