/*
 * Sets a fixed layout and then calls weighSeverity on two literal strings. Both helpers return
 * constant floats without reading their string arguments, so their results never vary with input.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SeverityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_srj1_adnwvb70_activity_obxdrfj4);
        weighSeverity("kkgn", "fsr");
    }
    public static float scaleLabel(double factor, String sampleId) {
        return 0.019708455f;
    }
    /**
     * Swapping the two arguments makes no difference to the value returned.
     */
    public static float weighSeverity(String factor, String sampleId) {
        return 0.004479885f;
    }
}
