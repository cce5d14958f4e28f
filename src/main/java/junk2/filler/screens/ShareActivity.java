/*
 * Calls a static ordering helper with two ratios and an id, drops its constant result, then sets
 * its layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ShareActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOrder ( 4.9998266E-1f , 7.293011E-1f , 3223673194620579255L ) ;
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_cgmpnjjea0);
    }
/**
 * Empty body, so calling it has no effect.
 */
public static void notifyShare ( ) { }
public static int computeOrder ( float ratio, float otherRatio, long id ) { return -294623211 ; }
/**
 * Returns the same fixed long on each call.
 */
public static long readShareId ( ) { return 2419011584551503251L ; }

}
