/*
 * Activity that computes a ratio it does not keep, then inflates its layout.
 */
package junk4.ebgjcb0.kaudhymdm30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jeukdjioe3Activity extends Activity {
    /**
     * Returns the same double for any value; the argument is ignored.
     */
    public static double calculateRatio(long value) {
        return 0.989754576193853;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jeukdjioe3Activity.calculateRatio(7349844038693667726l);
        setContentView(R.layout.junk4_ebgjcb0_kaudhymdm30_activity_jeukdjioe3);
    }
}
