/*
 * Activity that calls readStamp and ignores its value before setting its layout; the static
 * helpers below onCreate each return a constant, with no fields or shared state behind them.
 */
package junk3.en1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class StampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readStamp();
        setContentView(R.layout.junk3_en1_xsxqfwkxppnd95_activity_fvphumo0);
    }

    /**
     * The flag and both strings are never read, so null strings are accepted.
     */
    public static int computeCode(boolean flag, String str, String str2) {
        return 2085589497;
    }
    
    public static long computeHandle(String str, boolean flag, float value) {
        return 1680067464030180670L;
    }

    public static long readStamp() {
        return -7246324322535880842L;
    }

    public static float readThreshold() {
        return 0.10351646F;
    }

    public static int readCount() {
        return -958090965;
    }
}
