/*
 * Activity that calls count, discards the fixed integer it returns, and then sets its layout.
 * count returns the same value for any threshold.
 */
package junk6.npgx2.pxtkwpb47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jgchalof0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count(0.49143487F);
        setContentView(R.layout.junk6_npgx2_pxtkwpb47_activity_jgchalof0);
    }

    public static int count(float threshold) {
        return 2096842668;
    }

}
