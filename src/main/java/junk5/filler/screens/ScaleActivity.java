/*
 * Android screen that calls getScale, which returns one fixed float for either flag value, then
 * inflates its layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ScaleActivity extends Activity {
    public static float getScale(boolean flag) {
        return 0.3226953F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale(true);
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_fdmydqe10);
    }
}
