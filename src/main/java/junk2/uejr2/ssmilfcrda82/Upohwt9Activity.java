/*
 * Calls prepare, which has an empty body, then sets a fixed layout. The other helpers return
 * literals and share no state, so onCreate's only lasting effect beyond the superclass call is the
 * content view.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Upohwt9Activity extends Activity {

    public static void prepare() {}

    /**
     * Returns the same double for any c, z, a and c2.
     */
    public static double scale(int c, boolean z, double a, int c2) { return 0.7925598507735316D; }

    /**
     * Returns a constant int whatever the tag and numbers are.
     */
    public static int bucket(String tag, float r, double a, float r2) { return 1096287469; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepare();
        
        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_upohwt9);
    }
}
