/*
 * Activity that sets its layout and then calls checkAccess, discarding the result; each static
 * helper returns a constant and never reads its arguments.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class AccessActivity extends Activity {
    /**
     * Returns true for any arguments, a null value included.
     */
    public static boolean checkAccess(String value, float min, boolean force, boolean partial) {
        return true;
    }

    public static int readLimit() {
        return 203522389;
    }

    public static float computeMargin(boolean anyCheck, long balanceNum, long transMin, String transValue) {
        return 0.3684603F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_kpkesnyx12);
        checkAccess("dylguycq", 0.9388909f, false, false ); 
    }
}
