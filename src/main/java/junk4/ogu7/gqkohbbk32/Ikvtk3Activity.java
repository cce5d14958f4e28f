/*
 * An Android screen that calls a static offset helper in onCreate and then shows its layout. Both
 * helpers ignore their inputs and return constants.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ikvtk3Activity extends Activity {
    public static long calculateOffset(String s, float f, float f1) {
        return 8419127570319457088L;
    }

    public static boolean isVisible() {
        return true;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string and float arguments change nothing here, because calculateOffset returns the
        // same long for every input.
        calculateOffset("jfbxaf", 0.7770562F, 0.76494914F);
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_ikvtk3);
    }
}
