/*
 * Before setting its layout, the screen calls a static hash helper that ignores both arguments and
 * returns one fixed integer, and that value is dropped.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class HashActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash ( -1469991518466058699L , "wcerw" ) ;
        setContentView(R.layout.junk2_beqdyr2_kcrjipsk79_activity_mcjdgwjc3);
    }
public static int computeHash ( long seed, String text ) { return 1553220206 ; }

}
