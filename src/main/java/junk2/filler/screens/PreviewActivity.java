/*
 * Sets the layout, then calls a static id helper with literal arguments and discards the long it
 * returns.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class PreviewActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_epmhbwtcj2);
        computePreviewId ( 3472679845334159810L , "visnf" , "boaaeymwf" , -1204568729 ) ;
    }
public static long computePreviewId ( long seed, String text, String otherText, int value ) { return 8712251599927187516L ; }
/**
 * Returns one fixed float whatever value, factor or flag is passed.
 */
public static float readPreviewScale ( int value, double factor, boolean flag ) { return 6.1333203E-1f ; }

}
