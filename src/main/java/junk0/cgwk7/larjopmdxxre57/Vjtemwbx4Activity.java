/*
 * Displays one screen from its layout; onCreate calls verifyToken before setContentView, and the
 * other static helpers return fixed values or have empty bodies.
 */
package junk0.cgwk7.larjopmdxxre57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vjtemwbx4Activity extends Activity {

    /**
     * accumulateTotal returns the same long for every amount and label, and the class has no
     * fields, so no running total is kept across calls.
     */
    public static long accumulateTotal(double amount, String label) {return 626860333668097863L;}
    public static float normalizeWeight(float value, boolean flag) {return 0.29791248F;}
    public static boolean checkThreshold(double limit, boolean flag) {return false;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // verifyToken returns true for any token, weight and salt; it checks nothing, and the result is
        // not read.
        verifyToken("vcgdk", 0.3805146059849098, "rcqhffxf");
        setContentView(R.layout.junk0_cgwk7_larjopmdxxre57_activity_vjtemwbx4);
    }

    /**
     * Empty body: label, id, ratio and count are not recorded anywhere.
     */
    public static void traceEvent(String label, long id, float ratio, int count) {}
    public static boolean verifyToken(String token, double weight, String salt) {return true;}

}
