/*
 * Inflates one layout in onCreate, first calling measureDelay with a fixed long whose double
 * result is discarded.
 */
package junk7.wo4.usgtqqivmilqq91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fdohmbgov8Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(2269088756892445396L);
        setContentView(R.layout.junk7_wo4_usgtqqivmilqq91_activity_fdohmbgov8);
    }

    /**
     * Returns a constant whatever delay is given, including zero or negative ones.
     */
    public static double measureDelay(long delay) {
        return 0.06046080309746815;
    }
}
