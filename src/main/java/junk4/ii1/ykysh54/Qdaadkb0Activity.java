/*
 * Activity that only inflates its layout. toggleMute and registerTag have empty bodies and are not
 * called from onCreate.
 */
package junk4.ii1.ykysh54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qdaadkb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ii1_ykysh54_activity_qdaadkb0);
    }

    public static void toggleMute(boolean mute) {
    }

    public static void registerTag(int id, String tag) {
    }
}
