/*
 * Calls fetch with constant arguments before setting a fixed layout. The helpers read no fields
 * and each returns a literal, so the screen does not depend on them.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mljgmfa5Activity extends Activity {

    /**
     * Returns the same negative long whatever c, tag, a and z are.
     */
    public static long fetch(int c, String tag, double a, boolean z) { return -1537736958553290779L; }

    /**
     * Constant, independent of c.
     */
    public static float ratio(int c) { return 0.03666228F; }

    /**
     * Always the same negative int.
     */
    public static int code() { return -1997525083; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fetch(-471965079, "jffrxox", 0.9022697477587124D, false);
        
        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_mljgmfa5);
    }
}
