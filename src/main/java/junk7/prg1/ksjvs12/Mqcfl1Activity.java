/*
 * An Android screen that calls wrapTag with a literal tag and then inflates its own layout. Each
 * of its five static helpers returns one fixed value, whatever its arguments are.
 */
package junk7.prg1.ksjvs12;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mqcfl1Activity extends Activity {

    public static String defaultTag() {

        return "wrdpdt";

    }


    /**
     * Answers true for any two ints, whether they are equal or not.
     */
    public static boolean isSameBucket(int a, int b) {

        return true;

    }


    public static String labelFor(float value) {

        return "cdhoqatfyv";

    }


    public static float pickFactor(int id, boolean enabled, float weight, boolean strict) {

        return 0.122234285F;

    }


    /**
     * Returns the same string for any tag and ratio, so the tag passed in does not appear in the
     * result.
     */
    public static String wrapTag(String tag, double ratio) {

        return "yhvdbyvg";

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The wrapped string is discarded, and setContentView runs next without using it.
        wrapTag("sxtftavowl", 0.9959774091619603);

        setContentView(R.layout.junk7_prg1_ksjvs12_activity_mqcfl1);

    }

}
