/*
 * Shows one screen that calls isShippingEnabled before inflating its layout; the helpers return
 * fixed numbers, so the boolean and weight arguments never change any result.
 */
package junk3.jkfsgr2.ilycvota72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Cuipdi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShippingEnabled(true);
        setContentView(R.layout.junk3_jkfsgr2_ilycvota72_activity_cuipdi5);
    }

    public static int shippingZoneCode(double weight) {
        return 1511401082;
    }

    public static long isShippingEnabled(boolean g) {
        return -8078868563059602977L;
    }
}
