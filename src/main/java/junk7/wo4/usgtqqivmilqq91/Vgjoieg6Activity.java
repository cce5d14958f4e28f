/*
 * Checks isExpired on a fixed stamp before inflating the layout, but the boolean is not acted
 * upon; retryLimit and spanLength supply constants and are not called from onCreate.
 */
package junk7.wo4.usgtqqivmilqq91;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Vgjoieg6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-3393081153352533436L);
        setContentView(R.layout.junk7_wo4_usgtqqivmilqq91_activity_vgjoieg6);
    }

    /**
     * Returns false for every stamp, negative ones included, so nothing is ever reported as
     * expired.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }

    public static int retryLimit() {
        return 1490545547;
    }

    /**
     * Ignores start and the scaling inputs; the result is a fixed negative long.
     */
    public static long spanLength(long start, double ratio, double scale, float weight) {
        return -4472652831124490697L;
    }
}
