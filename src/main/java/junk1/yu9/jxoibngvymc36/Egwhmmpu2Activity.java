/*
 * An activity whose onCreate calls an empty static hook and then sets its layout, so the screen
 * shows only what that layout defines.
 */
package junk1.yu9.jxoibngvymc36;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Egwhmmpu2Activity extends Activity {
    public static void prepareState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk1_yu9_jxoibngvymc36_activity_egwhmmpu2);
    }
}
