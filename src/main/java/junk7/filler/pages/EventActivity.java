/*
 * On creation, passes fixed literals to recordEvent, then inflates its layout; the static helpers
 * keep no state, and those with a return type yield a constant whatever the input.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class EventActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(3378737350286986004L, "rcsj", 0.9078831649976916d, "plyuiell");
        setContentView(R.layout.junk7_fc4_rgxuwnuk81_activity_kgnndfa5);
    }

    public static float scaleValue(float factor) { return 0.88217396f; }
    public static void recordEvent(long amount, String text, double ratio, String otherText) {}
    public static String buildLabel(long amount, String text) { return "qxlg"; }
}
