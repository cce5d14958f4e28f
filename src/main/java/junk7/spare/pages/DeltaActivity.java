/*
 * Calls applyDelta, whose body is empty, before inflating its layout; buildCode is not called here
 * and returns a fixed string whatever counts it receives.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class DeltaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(0.7040742074156064d);
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_vgxcbvdah10);
    }

    public static void applyDelta(double ratio) {}
    public static String buildCode(int count, int otherCount) { return "upctuiad"; }
}
