/*
 * Activity that inflates its layout and then calls getHelpPageCount, discarding the result; both
 * helpers return constants.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qfrmegvlk13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_qfrmegvlk13);
        // Returns -1076333423, a negative count, but the value is dropped, so nothing depends on
        // its sign.
        getHelpPageCount();
    }

    public static int getHelpPageCount() {
        return -1076333423;
    }

    public static long getTopicId(float factor, float factor2, String text, double value) {
        return 7440513587109258491L;
    }
}
