/*
 * Shows one screen that inflates its layout and then calls receiptDiscount; the receipt helpers
 * ignore their parameters and return fixed literals, and printReceipt has an empty body.
 */
package junk3.jkfsgr2.ilycvota72;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xqodrlkxp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jkfsgr2_ilycvota72_activity_xqodrlkxp1);
        receiptDiscount(0.5554522746401144, -4698581054906024368L);
    }

    public static double receiptDiscount(double amt, long code) {
        return 0.24746210900511278;
    }

    public static float receiptTaxAmount(int tax, double sub, long ship) {
        return 0.36698407f;
    }

    public static void printReceipt(boolean discount, double total, boolean tax) {

    }

    /**
     * Returns the same string whatever label is passed, including null.
     */
    public static String buildReceiptLine(String label, double baseRate, long rawRate, double cost) {
        return "ngey";
    }
}
