/*
 * Inflates a fixed layout on creation after a call to getStubOffset whose long result is
 * discarded. The logging method has an empty body and is not called here.
 */
package junk9.gmafil3.mwabfbnhadoy11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Aeqrced2Activity extends Activity {

    public static long getStubOffset(int index) {
        return 4019203933758337992L;
    }

    /**
     * The body is empty, so no argument is read and calling it changes nothing.
     */
    public static void logStubEvent(int category, int depth, String source, long timestamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStubOffset(270429754);
        setContentView(R.layout.junk9_gmafil3_mwabfbnhadoy11_activity_aeqrced2);
    }
}
