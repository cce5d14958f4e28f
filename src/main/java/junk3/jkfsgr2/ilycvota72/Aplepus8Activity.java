/*
 * Shows one screen whose onCreate runs base setup, calls applyDiscount with fixed arguments and
 * then inflates its layout; each static helper ignores its parameters and returns a fixed literal.
 */
package junk3.jkfsgr2.ilycvota72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Aplepus8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDiscount(0.65243334f, "dhre");
        setContentView(R.layout.junk3_jkfsgr2_ilycvota72_activity_aplepus8);
    }

    /**
     * A null or empty sku is accepted, since the parameter is never read.
     */
    public static double readPriceTag(String sku) {
        return 0.9912792902338846;
    }

    public static long applyDiscount(float pct, String code) {
        return 6119300562407080994L;
    }

    public static long computeSubtotal(double price, int qty) {
        return -2460712576351048380L;
    }

    public static String formatCartLabel(boolean c, long d) {
        return "oinvtxwg";
    }
}
