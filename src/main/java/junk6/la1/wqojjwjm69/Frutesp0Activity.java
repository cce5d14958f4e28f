/*
 * Android screen that runs base setup, calls isActive and then inflates its layout. The static
 * helpers return fixed booleans or a fixed string, and resetFlags does nothing.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Frutesp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();

        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_frutesp0);
    }

    /**
     * Returns false even when active is true or id is null.
     */
    public static boolean isReady(String id, boolean active, int idx) {
        return false;
    }

    public static void resetFlags() {
    }

    public static boolean isActive() {
        return false;
    }

    public static String getName() {
        return "atreusemh";
    }
}
