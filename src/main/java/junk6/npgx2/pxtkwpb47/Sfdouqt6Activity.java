/*
 * Activity that computes score from two fixed doubles, drops the result and inflates its layout.
 * score returns one integer regardless of its inputs.
 */
package junk6.npgx2.pxtkwpb47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sfdouqt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        score(0.7170352206230791, 0.7096572061154598);
        setContentView(R.layout.junk6_npgx2_pxtkwpb47_activity_sfdouqt6);
    }

    public static int score(double scale, double weight) {
        return -969298360;
    }

}
