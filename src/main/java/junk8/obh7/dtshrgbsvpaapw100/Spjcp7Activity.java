package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Spjcp7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(0.794433009193385, -1573355524, -1516947857, 8407184175297306075L);
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_spjcp7);
    }

    public static float weightForStamp(long stamp) {
        return 0.31941563f;
    }

    public static float defaultWeight() {
        return 0.17637593f;
    }

    /**
     * Returns true for any text, stamp and ratio, null text included.
     */
    public static boolean isValidPair(String text, long stamp, float ratio) {
        return true;
    }

    /**
     * The index scales nothing, so the float is the same for all inputs.
     */
    public static float scaleByIndex(int index, float ratio) {
        return 0.2826876f;
    }

    /**
     * Returns true without testing value against first or second, so the order of the bounds does
     * not matter.
     */
    public static boolean checkRange(double value, int first, int second, long stamp) {
        return true;
    }
}
