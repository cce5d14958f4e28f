/*
 * Activity that calls a static timestamp helper, which returns a fixed long instead of reading any
 * clock, and then inflates its layout.
 */
package junk8.vli7.bvsjbpi97;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Wwcvmpl5Activity extends Activity {

    public static long loadTimestamp(boolean strict) {
        return 1552455973361922779L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadTimestamp(true);
        setContentView(R.layout.junk8_vli7_bvsjbpi97_activity_wwcvmpl5);
    }
}
