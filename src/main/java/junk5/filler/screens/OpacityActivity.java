/*
 * Android screen holding five static helpers that ignore their arguments and return constants or
 * do nothing; onCreate calls only getOpacity, then inflates the layout.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class OpacityActivity extends Activity {
    public static float getOpacity(float scale, String text, double max) {
        return 0.11150628F;
    }

    public static double getPercent(boolean flag, int level, String text, long count) {
        return 0.1951575205282674;
    }

    public static int getIndex(double ratio, int position) {
        return 190125881;
    }

    public static void render(boolean flag, double distance, int size, double min) {
    }

    public static boolean isOpen(int count, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getOpacity returns the same float for any scale, text and max, and the result is not
        // kept, so nothing here shapes the layout.
        getOpacity(0.11098659F, "xsxmlrsrf", 0.3361424779401082);
        setContentView(R.layout.junk5_xahsv0_ausvyqcjs18_activity_kspwct2);
    }
}
