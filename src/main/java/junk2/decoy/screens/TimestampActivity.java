/*
 * Only sets its layout on creation. None of the static helpers is called from onCreate, and each
 * returns a constant or does nothing.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class TimestampActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_beqdyr2_kcrjipsk79_activity_fwymcnphm2);
    }
public static double readRatio ( ) { return 4.620815430769818E-1 ; }
public static long readTimestamp ( ) { return -3876501567239712100L ; }
/**
 * Discards its count argument; the body is empty.
 */
public static void resetCounter ( long count ) { }
public static int computeFlags ( boolean flag, boolean otherFlag ) { return -880987931 ; }

}
