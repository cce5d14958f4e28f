/*
 * Activity that calls sequence with a fixed seed and scale, discards the constant it returns, and
 * then inflates its layout. The result of sequence does not depend on either argument.
 */
package junk6.reya5.ekefjisqcjyjbu24;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Hgqud9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sequence(0.29235083385914074, 0.17782867F);
        setContentView(R.layout.junk6_reya5_ekefjisqcjyjbu24_activity_hgqud9);
    }

    public static long sequence(double seed, float scale) {
        return -5976684152510776193L;
    }

}
