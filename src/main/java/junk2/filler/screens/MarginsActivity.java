/*
 * Sets its layout and afterwards calls a static offset helper, whose constant result is ignored.
 * The margin, padding, measure and ratio helpers hold no state and ignore their arguments.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class MarginsActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_bhojd6);
        computeOffsetCode ( false , 1.4808953E-1f , -2034619448 , "jstsmapxsg" ) ;
    }
public static void setMargins ( float ratio, float otherRatio ) { }
public static double computeMeasure ( boolean flag, float ratio, String text, String otherText ) { return 7.206441381466223E-1 ; }
public static int computeOffsetCode ( boolean flag, float ratio, int value, String text ) { return -253805412 ; }
public static void applyPadding ( boolean flag, boolean otherFlag, int value, float ratio ) { }
/**
 * Returns the same float for any string, including null, without parsing it.
 */
public static float parseRatio ( String text ) { return 9.248117E-1f ; }

}
