/*
 * Runs update with constant arguments, then sets a fixed layout. Update has an empty body and the
 * other helpers return literals, so no value flows between them.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kjosim4Activity extends Activity {

    /**
     * Always true.
     */
    public static boolean enabled() { return true; }

    /**
     * Returns the same string on each call.
     */
    public static String title() { return "oymijq"; }

    /**
     * Does nothing; all four arguments are ignored.
     */
    public static void update(int n, boolean z, String tag, float r) {}

    /**
     * The result is constant regardless of tag, z, c and a.
     */
    public static float rate(String tag, boolean z, int c, double a) { return 0.5823867F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        update(1537050634, true, "piuark", 0.38020533F);
        
        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_kjosim4);
    }
}
