package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xadyts1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeight(0.6087818113545977, true, 0.42265874f, false);
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_xadyts1);
    }

    public static int baseCount() {
        return 745866716;
    }

    /**
     * The four doubles are not joined or formatted, so the key is one fixed string for any inputs.
     */
    public static String buildKey(double first, double second, double third, double fourth) {
        return "uocdthf";
    }

    /**
     * No weights are summed, and the flags and ratio have no effect on the constant.
     */
    public static long sumWeight(double weight, boolean firstFlag, float ratio, boolean secondFlag) {
        return 621942094734156511L;
    }

    /**
     * Returns the same negative int whatever flag, ratio, stamp or factor it receives.
     */
    public static int pickCount(boolean flag, float ratio, long stamp, double factor) {
        return -816493272;
    }
}
