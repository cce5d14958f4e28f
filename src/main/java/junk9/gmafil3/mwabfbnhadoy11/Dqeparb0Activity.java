/*
 * Shows a single fixed layout when created. The static id getter returns a literal long, and
 * nothing in this class calls it.
 */
package junk9.gmafil3.mwabfbnhadoy11;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Dqeparb0Activity extends Activity {

    public static long getStubId() {
        return -3468294517537135510L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gmafil3_mwabfbnhadoy11_activity_dqeparb0);
    }
}
