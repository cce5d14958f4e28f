package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xcoey11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleFlag(false);
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_xcoey11);
    }

    /**
     * Text and ratio do not seed anything, so the long is fixed.
     */
    public static long seedFor(String text, float ratio) {
        return 7221528771781852637L;
    }

    public static float gainForIndex(int index) {
        return 0.71869826f;
    }

    /**
     * Neither string is split into tokens, so null or empty text gives the same negative int.
     */
    public static int countTokens(String first, double factor, long stamp, String second) {
        return -1663563149;
    }

    public static void toggleFlag(boolean flag) {
    }
}
