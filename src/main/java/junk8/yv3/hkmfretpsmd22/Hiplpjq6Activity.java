/*
 * Activity that calls sampleRate, a static method returning a constant, before inflating its own
 * layout from resources.
 */
package junk8.yv3.hkmfretpsmd22;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hiplpjq6Activity extends Activity {

    public static double sampleRate() {
        return 0.6394543181585041;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate();
        setContentView(R.layout.junk8_yv3_hkmfretpsmd22_activity_hiplpjq6);
    }
}
