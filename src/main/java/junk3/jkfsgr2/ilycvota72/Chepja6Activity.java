/*
 * Shows one screen: onCreate calls selectCardSlot with fixed arguments before inflating the
 * layout, and both static helpers return constants that do not depend on their inputs.
 */
package junk3.jkfsgr2.ilycvota72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Chepja6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectCardSlot(6964053395456914676L, false);
        setContentView(R.layout.junk3_jkfsgr2_ilycvota72_activity_chepja6);
    }

    public static long selectCardSlot(long p, boolean s) {
        return 8096268633444794749L;
    }

    public static int cardFeeRate(float total) {
        return -1717571740;
    }
}
