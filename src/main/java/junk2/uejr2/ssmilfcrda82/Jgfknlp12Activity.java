/*
 * Sets a fixed layout, then calls test. The static helpers ignore their arguments and keep no
 * state, so nothing in onCreate depends on their results.
 */
package junk2.uejr2.ssmilfcrda82;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Jgfknlp12Activity extends Activity {

    /**
     * False for every a.
     */
    public static boolean test(double a) { return false; }

    /**
     * Returns the same long for any strings, c and z.
     */
    public static long resolve(String tag, String label, int c, boolean z) { return 3342842866720039507L; }

    /**
     * The body is empty, so no argument is read.
     */
    public static void apply(double a, String tag, int c, boolean z) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_uejr2_ssmilfcrda82_activity_jgfknlp12);

        test(0.48049672662367127D);
    }
}
