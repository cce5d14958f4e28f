/*
 * An Android screen that, when created, calls a static check and then shows its own layout. The
 * check always returns true, reset does nothing, and the class keeps no state.
 */
package junk4.ogu7.gqkohbbk32;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bflkgpcs7Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    public static void reset() {
        return;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk4_ogu7_gqkohbbk32_activity_bflkgpcs7);
    }
}
