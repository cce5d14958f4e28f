/*
 * Activity that calls computeContrast before showing its layout. All four static helpers return
 * fixed values, so results never depend on the counts, factors, flags or strings passed in, and
 * nothing is kept between calls.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Mbfct7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The large int arguments feed no arithmetic; computeContrast simply returns
        // 0.4975025247284438.
        computeContrast(2098778625, 0.72940767F, 23661051);

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_mbfct7);
    }

    public static boolean isFilterActive(boolean flag, boolean flag2, float factor) {
        return true;
    }

    public static double computeContrast(int count, float factor, int count2) {
        return 0.4975025247284438;
    }

    public static int getFilterLevel(long amount, boolean flag) {
        return -712412776;
    }

    public static float getSaturation(float factor, String text, String text2, boolean flag) {
        return 0.5644931F;
    }
}
