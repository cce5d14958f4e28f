/*
 * Android screen that runs base setup, sets its layout and then calls the empty refresh hook.
 * getPriority returns one fixed int.
 */
package junk6.la1.wqojjwjm69;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ftbksooj7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_la1_wqojjwjm69_activity_ftbksooj7);
        refresh();
    }

    public static void refresh() {
    }

    /**
     * None of enabled, seed or count changes the result.
     */
    public static int getPriority(boolean enabled, long seed, int count) {
        return -966190782;
    }
}
