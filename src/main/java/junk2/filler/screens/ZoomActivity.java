/*
 * Calls a static zoom helper that returns a fixed double for any integer, discards the result,
 * then sets the layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ZoomActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeZoomFactor ( 1661498517 ) ;
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_xhgddbfuk13);
    }
public static double computeZoomFactor ( int value ) { return 2.4910258129517493E-1 ; }

}
