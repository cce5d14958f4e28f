/*
 * An Android screen with static text and number helpers that return constants. onCreate calls
 * countItems before setting its layout, and no state is shared between methods.
 */
package junk4.qbblab7.ptimj99;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Bsgtvofau1Activity extends Activity {
    public static String getCaption() {
        return "mvu";
    }

    public static double mixValues(double d, double d1, int i) {
        return 0.33281398463274603D;
    }

    public static String concatLabel(String s, String s1) {
        return "ipjssqmdx";
    }

    /**
     * Returns the same positive int on every call; nothing is counted.
     */
    public static int countItems() {
        return 1829752220;
    }

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems();
        setContentView(R.layout.junk4_qbblab7_ptimj99_activity_bsgtvofau1);
    }
}
