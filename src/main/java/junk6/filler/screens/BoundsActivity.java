/*
 * Android screen that calls adjustBounds, whose body is empty, before inflating its layout; save
 * is also empty and getRadius returns one fixed float for any input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class BoundsActivity extends Activity {
    public static void adjustBounds(float width, float height, int offsetX) {
    }

    public static float getRadius(double alpha, int length, String text) {
        return 0.47594714F;
    }

    public static void save() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustBounds(0.6363115F, 0.75917387F, 1775558314);
        setContentView(R.layout.junk6_be6_yjtmbjncpx49_activity_gxwblrqlu0);
    }
}
