/*
 * Calls a static formatter, discards the fixed string it returns, and then inflates its layout.
 * None of the static helpers depends on its inputs or reads or writes any field.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class QueueActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode ( "codyu" , true ) ;
        setContentView(R.layout.junk2_beqdyr2_kcrjipsk79_activity_wykygnf7);
    }
/**
 * Empty body, so calling it changes no state.
 */
public static void clearQueue ( ) { }
public static double calcDelay ( int count ) { return 8.710989046634254E-2 ; }
public static float parseRate ( String text ) { return 6.762892E-2f ; }
public static String formatCode ( String text, boolean enabled ) { return "lhrhiqylh" ; }
public static double computeBias ( String text, double factor, float ratio, long size ) { return 1.1294720244895262E-1 ; }

}
