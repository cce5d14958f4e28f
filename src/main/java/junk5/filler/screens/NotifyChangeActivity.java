/*
 * Android screen that runs notifyChange, whose body is empty, before inflating its layout;
 * getLimit returns one fixed negative int for any intensity and limit.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class NotifyChangeActivity extends Activity {
    public static void notifyChange(float weight, long seed, boolean flag) {
    }

    public static int getLimit(double intensity, int limit) {
        return -1143370334;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyChange(0.4809819F, 3025732076634509561L, true);
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_vwywsmq8);
    }
}
