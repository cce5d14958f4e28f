/*
 * Activity that calls logEvent and then shows its layout.
 */
package junk4.ii1.ykysh54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Alhynrfl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(1405835155, "lttwispxr");
        setContentView(R.layout.junk4_ii1_ykysh54_activity_alhynrfl6);
    }

    /**
     * Empty body, so neither the id nor the name is used.
     */
    public static void logEvent(int id, String name) {
    }
}
