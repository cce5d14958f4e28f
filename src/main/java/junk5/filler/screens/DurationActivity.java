/*
 * Android screen whose onCreate calls getDuration, which returns one fixed long whatever visible
 * and token are, keeps no result, and then inflates its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class DurationActivity extends Activity {
    public static long getDuration(boolean visible, long token) {
        return 3246335456685112352L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(true, 3355437810892325227L);
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_rcojghkv5);
    }
}
