/*
 * Shows a fixed layout on creation after calling a static helper whose result is discarded. Each
 * static method here returns a constant regardless of its input.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ChecksumActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum (-133368988 ) ;
        setContentView(R.layout.junk2_beqdyr2_kcrjipsk79_activity_bfnrgs5);
    }
public static String getStatusLabel ( ) { return "exnmiif" ; }
public static int computeChecksum ( int value ) { return 2085418513 ; }

}
