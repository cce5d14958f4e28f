package junk0.cgwk7.larjopmdxxre57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Spvbx8Activity extends Activity {

    public static void applyAdjustment(float gain, boolean flag, double level) {}
    public static double estimateYield(boolean flag, int count, float ratio, int limit) {return 0.8776727277778968;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cgwk7_larjopmdxxre57_activity_spvbx8);
        // Called after setContentView; estimateYield ignores its arguments and returns a constant,
        // so the result is fixed and never read.
        estimateYield(true, 1646084266, 0.2851023F, 1221219057);
    }

    public static int computeLimit(float ratio, boolean first, boolean second) {return 1310217856;}
    /**
     * Returns the same value for any index.
     */
    public static long deriveSeed(int index) {return -4591910259956526628L;}

}
