/*
 * Activity that calls depth, discards its fixed integer, and inflates its layout. sync has an
 * empty body, so neither helper changes state.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vbvimj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        depth();
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_vbvimj8);
    }

    public static void sync() {
    }

    public static int depth() {
        return 158193971;
    }

}
