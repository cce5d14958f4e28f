/*
 * Counts matches with fixed arguments, discards the count, then inflates a fixed layout.
 */
package junk0.wsvagl2.rwfmmrdico37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Whocl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("mbmc", "qidvyhvj", 260078752);
        setContentView(R.layout.junk0_wsvagl2_rwfmmrdico37_activity_whocl8);
    }

    /**
     * Returns one fixed count for every text, pattern and limit.
     */
    public static int countMatches(String text, String pattern, int limit) {
        return 4602061;
    }
}
