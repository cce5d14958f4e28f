package junk0.cgwk7.larjopmdxxre57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Binid1Activity extends Activity {

    public static long computeChecksum(boolean flag, boolean other) {return 227951749536286570L;}
    public static boolean isAvailable() {return true;}
    public static int lookupPriority(String name) {return 1249931097;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeChecksum ignores both flags and returns a constant, so true and false here do
        // not affect the result, which is dropped.
        computeChecksum(true, false);
        setContentView(R.layout.junk0_cgwk7_larjopmdxxre57_activity_binid1);
    }

    public static void sendReport(String first, String second, long start, long end) {}

}
