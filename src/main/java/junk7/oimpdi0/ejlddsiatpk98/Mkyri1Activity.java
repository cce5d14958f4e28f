/*
 * An Android screen that calls resolveIndex with literal arguments and then inflates its own
 * layout. Each helper returns a constant or has an empty body.
 */
package junk7.oimpdi0.ejlddsiatpk98;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mkyri1Activity extends Activity {

    /**
     * The body is empty, so the count, ratio, label and scale are not written anywhere.
     */
    public static void flushBuffer(int count, double ratio, String label, double scale) {

    }


    public static String formatCode(float value, boolean upper) {

        return "abxvypd";

    }


    public static int resolveIndex(int id, String name, String tag, double ratio) {

        return 670789384;

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // resolveIndex returns one fixed int for any id, name, tag or ratio, and the int is
        // discarded.
        resolveIndex(499982786, "lpkelu", "vkqmggobp", 0.9414960529554502);

        setContentView(R.layout.junk7_oimpdi0_ejlddsiatpk98_activity_mkyri1);

    }

}
