/*
 * Calls computeScore with literal arguments before inflating a single layout, ignoring the float
 * it returns. Each of the five static helpers returns a fixed float or long, so results never
 * depend on the numbers or strings passed in.
 */
package junk7.kq2.gotptwuhli93;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Ktfipc2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeScore(0.07776118540474808, "qkkkgje", "cpced");
        setContentView(R.layout.junk7_kq2_gotptwuhli93_activity_ktfipc2);
    }
    public static float computeRank(int n, String s, int a, String b) {
        return 0.1372084f;
    }
    public static long computeTotal(int n, double x, float f, int a) {
        return -3689689773118385078L;
    }
    /**
     * Any long, including Long.MIN_VALUE, maps to the same 0.5463463f.
     */
    public static float toFloatValue(long n) {
        return 0.5463463f;
    }
    public static float computeScore(double x, String s, String a) {
        return 0.6123743f;
    }
    public static float computeRadius(double x) {
        return 0.18697786f;
    }
}
