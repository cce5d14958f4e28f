package junk8.nmng1.ttrmsr33;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oiuav2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nmng1_ttrmsr33_activity_oiuav2);
        applyLevel(false, 287667806, 0.07809579f);
    }

    /**
     * Returns one float constant. value, first and second are not compared, so the bounds may be
     * passed in either order.
     */
    public static float limitValue(float value, double first, double second) {
        return 0.16915566f;
    }

    public static float gainFor(boolean flag, long stamp, int index) {
        return 0.29271024f;
    }

    public static void applyLevel(boolean flag, int level, float ratio) {
    }

    /**
     * None of factor, index, flag or stamp is used, so no arithmetic on stamp can overflow, and
     * the long is fixed.
     */
    public static long stampOffset(double factor, int index, boolean flag, long stamp) {
        return -1299032473166349664L;
    }
}
