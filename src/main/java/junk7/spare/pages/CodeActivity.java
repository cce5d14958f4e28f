/*
 * On creation, calls parseCode with a literal before inflating its layout and drops the returned
 * long. The static helpers keep no state; applyOffset is empty and the rest return constants
 * regardless of input.
 */
package junk7.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class CodeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCode("dhxjmj");
        setContentView(R.layout.junk7_fyue0_figorxixnxld58_activity_dbchoyhgn3);
    }

    public static long parseCode(String text) { return 1019060887154724536L; }
    public static long calcTimeout(boolean flag, long amount, String text) { return 2896363189812246783L; }
    public static void applyOffset(float factor, double ratio, int count, float otherFactor) {}
    public static int computeSlot(long amount, boolean flag, boolean otherFlag, String text) { return -1351226276; }
}
