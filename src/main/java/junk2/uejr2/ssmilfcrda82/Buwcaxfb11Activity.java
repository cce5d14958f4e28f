/*
 * Sets a fixed layout on creation and then calls record with constant arguments. Neither static
 * helper reads or writes any state.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Buwcaxfb11Activity extends Activity {

    /**
     * The body is empty, so both timestamps and both strings are ignored.
     */
    public static void record(long b, long e, String name, String label) {}

    /**
     * Always returns the same long, whatever sc and c are.
     */
    public static long computeStamp(float sc, int c) { return 936628937184199465L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass onCreate to be called, and the activity fails to
        // start without it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_buwcaxfb11);

        record(-5843776109658685263L, -2368039280369295286L, "ekaug", "qkoxwrshjr");
    }
}
