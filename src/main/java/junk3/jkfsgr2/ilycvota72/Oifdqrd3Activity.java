/*
 * Shows one screen that calls getOrderTotal before inflating its layout; all three static helpers
 * return fixed literals, and formatOrderId ignores both of its numeric arguments.
 */
package junk3.jkfsgr2.ilycvota72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Oifdqrd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOrderTotal();
        setContentView(R.layout.junk3_jkfsgr2_ilycvota72_activity_oifdqrd3);
    }

    public static String formatOrderId(long r, int k) {
        return "drdnkms";
    }

    public static float getOrderWeight() {
        return 0.41249913f;
    }

    public static double getOrderTotal() {
        return 0.09980304398084927;
    }
}
