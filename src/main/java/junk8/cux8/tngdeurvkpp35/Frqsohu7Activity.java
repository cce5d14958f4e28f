/*
 * Calls the empty resetState before inflating its layout, so no state is reset; verifyFlag returns
 * true for either input and is not called here.
 */
package junk8.cux8.tngdeurvkpp35;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Frqsohu7Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk8_cux8_tngdeurvkpp35_activity_frqsohu7);
    }

    public static void resetState() {
    }

    /**
     * Gives true even when flag is false.
     */
    public static boolean verifyFlag(boolean flag) {
        return true;
    }
}
