/*
 * Calls reset, then sets a fixed layout. Reset and log have empty bodies and tag returns a
 * literal, so there is no state to reset or share.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mreqouqno3Activity extends Activity {

    /**
     * Returns the same string for any arguments, including a null tag or label.
     */
    public static String tag(double a, String tag, String label, long msg) { return "yrmx"; }

    public static void reset() {}

    /**
     * The body is empty, so n is ignored.
     */
    public static void log(int n) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reset();
        
        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_mreqouqno3);
    }
}
