/*
 * An Android screen that calls pickIndex in onCreate and then shows its layout. Both static
 * helpers return fixed values and ignore their parameters.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qewgwf4Activity extends Activity {
    public static String joinKeys(String s, String s1, String s2) {
        return "flcf";
    }

    /**
     * The same negative int comes back for both true and false.
     */
    public static int pickIndex(boolean b) {
        return -1516298806;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true);
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_qewgwf4);
    }
}
