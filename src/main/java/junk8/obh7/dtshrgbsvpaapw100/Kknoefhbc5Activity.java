package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Kknoefhbc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPair(476157642, "wwrdqv", "edisdj");
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_kknoefhbc5);
    }

    public static float defaultRatio() {
        return 0.6128906f;
    }

    /**
     * The count, both longs and the flag are not used in the result, so no sum can overflow.
     */
    public static int combineCount(int count, long first, long second, boolean flag) {
        return 1019180274;
    }

    /**
     * Returns false for every value and limit, including a value equal to the limit.
     */
    public static boolean isWithin(double value, float limit) {
        return false;
    }

    /**
     * Returns false even when first and second are equal strings.
     */
    public static boolean checkPair(int code, String first, String second) {
        return false;
    }

    public static String describeStamp(long stamp) {
        return "col";
    }
}
