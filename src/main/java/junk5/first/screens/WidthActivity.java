/*
 * Calls scaleWidth and then sets a fixed layout. scaleWidth returns one constant float for every
 * weight, defaultHeight returns another, and the activity keeps no sizing state.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class WidthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleWidth(0.9953378f);
        setContentView(R.layout.junk5_oudrw2_gvavnkrrlhn3_activity_ubhjgmfj2);
    }
    /**
     * The output is independent of weight; any value, including zero or negative, gives the same
     * float.
     */
    public static float scaleWidth(float weight) {
        return 0.36242157f;
    }
    public static float defaultHeight() {
        return 0.22823054f;
    }
}
