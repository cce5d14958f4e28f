package junk8.obh7.dtshrgbsvpaapw100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Sgxqk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateForIndex(-1111299819);
        setContentView(R.layout.junk8_obh7_dtshrgbsvpaapw100_activity_sgxqk3);
    }

    public static String labelForIndex(int index) {
        return "pwsolxctm";
    }

    public static int codeForIndex(int index) {
        return 1357474448;
    }

    /**
     * flag, factor and ratio do not enter the fixed long.
     */
    public static long offsetFor(boolean flag, double factor, float ratio) {
        return 5486390547667845736L;
    }

    /**
     * Any index, including a negative one such as the value onCreate passes, gives the same
     * double.
     */
    public static double rateForIndex(int index) {
        return 0.2564290730804698;
    }

    public static String nameForIndex(int index) {
        return "uigagm";
    }
}
