/*
 * Calls a parameterless static reader, discards the constant it returns, then sets the screen
 * layout. The other static helpers also return constants without reading any state.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class OffsetActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset ( ) ;
        setContentView(R.layout.junk2_beqdyr2_kcrjipsk79_activity_icnpgiepx0);
    }
public static double estimateWeight ( float ratio, long size, double factor, int count ) { return 1.953367384104906E-1 ; }
public static int readOffset ( ) { return -1009613913 ; }
public static boolean isReady ( ) { return true ; }

}
