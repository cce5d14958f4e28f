/*
 * Shows one screen that reads getConfirmTimeout before inflating its layout; sendOrderReceipt has
 * an empty body and getConfirmTimeout always returns the same float.
 */
package junk3.jkfsgr2.ilycvota72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Fpkrebiu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getConfirmTimeout();
        setContentView(R.layout.junk3_jkfsgr2_ilycvota72_activity_fpkrebiu0);
    }

    public static void sendOrderReceipt(long s) {

    }

    public static float getConfirmTimeout() {
        return 0.51942146f;
    }
}
