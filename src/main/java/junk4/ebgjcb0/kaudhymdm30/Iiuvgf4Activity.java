/*
 * Activity that sets its layout, then passes a long through transformValue and discards the
 * result.
 */
package junk4.ebgjcb0.kaudhymdm30;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iiuvgf4Activity extends Activity {
    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static long getBaseValue() {
        return 6979639930385480692l;
    }

    /**
     * Returns one fixed long for every input, so the argument has no effect on the result.
     */
    public static long transformValue(long value) {
        return -4213643693058655412l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ebgjcb0_kaudhymdm30_activity_iiuvgf4);
        Iiuvgf4Activity.transformValue(3922668660092177836l);
    }
}
