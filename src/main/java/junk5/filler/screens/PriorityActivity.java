/*
 * Android screen that calls getPriority, which returns one fixed negative int whether the flag is
 * true or false, and then inflates its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class PriorityActivity extends Activity {
    public static int getPriority(boolean flag) {
        return -1869770655;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPriority(false);
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_vgupuid12);
    }
}
