/*
 * Shows a fixed layout and then calls weight. Both static helpers return constants and share no
 * state with the activity.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fmrcsowx2Activity extends Activity {

    /**
     * Always false.
     */
    public static boolean isReady() { return false; }

    /**
     * Returns the same double for both true and false.
     */
    public static double weight(boolean x) { return 0.36953529410055896D; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_fmrcsowx2);

        weight(false);
    }
}
