/*
 * Calls parseRate with a fixed id, ignores the returned float, then inflates the layout. parseRate
 * reads nothing from its argument.
 */
package junk2.lsrll3.qyekgpfrh44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mnyvbvqbe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseRate("hjr");
        setContentView(R.layout.junk2_lsrll3_qyekgpfrh44_activity_mnyvbvqbe5);
    }

    public static float parseRate(String id) {
        return 0.2857721f;
    }
}
