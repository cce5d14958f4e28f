/*
 * Displays one fixed layout on creation after a call to lookupCode whose result is discarded; the
 * static helpers ignore their inputs and either return constants or return nothing.
 */
package junk0.fdyshv5.yqknqmbdrm103;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rwqhcav2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        lookupCode(-445820674899582627L, "axxndeqa");
        setContentView(R.layout.junk0_fdyshv5_yqknqmbdrm103_activity_rwqhcav2);
    }

    public static int lookupCode(long base, String note) {
        return 982415848;
    }

    public static boolean checkEntry(String note, double bias, long seed) {
        return true;
    }

    /**
     * Has an empty body, so both strings are dropped and null is accepted.
     */
    public static void logPair(String left, String right) {
        // no-op
    }
}
