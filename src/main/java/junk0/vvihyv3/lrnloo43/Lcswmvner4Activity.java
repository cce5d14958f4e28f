/*
 * Calls scoreIndex and ignores its result before inflating a fixed layout; both helpers return
 * constants.
 */
package junk0.vvihyv3.lrnloo43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Lcswmvner4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreIndex(1719509592);
        setContentView(R.layout.junk0_vvihyv3_lrnloo43_activity_lcswmvner4);
    }

    /**
     * Returns the same string for any code, factor or width, so width does not affect its length.
     */
    public static String formatCode(int code, float factor, int width) {
        return "puolirdcdv";
    }

    public static double scoreIndex(int index) {
        return 0.9480229771830322;
    }
}
