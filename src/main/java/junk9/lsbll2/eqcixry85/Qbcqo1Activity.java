/*
 * Activity that only inflates its layout; its one static helper returns a fixed int and is not
 * called here.
 */
package junk9.lsbll2.eqcixry85;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Qbcqo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lsbll2_eqcixry85_activity_qbcqo1);
    }

    public static int choosePriority(float ratio, long limit, int delta) {
        return -1668105950;
    }
}
