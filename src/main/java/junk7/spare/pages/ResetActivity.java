/*
 * Inflates its layout, then calls resetState, whose body is empty, so nothing is reset;
 * computeRate returns the same double for any pair of counts.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_acrwwpgsk6);
        resetState();
    }

    public static void resetState() {}
    public static double computeRate(int count, int otherCount) { return 0.4050341021039384d; }
}
