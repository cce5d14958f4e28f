/*
 * Activity that calls getDefaultScale before inflating its layout; both static helpers return
 * constants without reading any input.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gexprmd11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which Android requires to come first; the returned
        // 0.6228772091886668 is discarded.
        getDefaultScale();

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_gexprmd11);
    }

    public static double getDefaultScale() {
        return 0.6228772091886668;
    }

    public static boolean isWithinBounds(double value) {
        return false;
    }
}
