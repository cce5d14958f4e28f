/*
 * Sets the layout first and then calls a static validity check with literal arguments, dropping
 * its result. Every static method here returns a fixed value that does not depend on its
 * parameters.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class CropActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_fjaqc12);
        isCropValid ( -545044415 , 2.0835369321989883E-1 , 6.417437E-1f , 3.0125709479253715E-1 ) ;
    }
public static long computeCropArea ( boolean flag, String text, float ratio, boolean otherFlag ) { return -3063252406119637247L ; }
public static float readCropRatio ( ) { return 6.922868E-1f ; }
public static String formatCropLabel ( long id, float ratio, long otherId, boolean flag ) { return "psyjyb" ; }
public static int computeCropIndex ( String text, String otherText, float ratio ) { return 786019990 ; }
/**
 * Returns false for every input, so any caller branching on it always takes the invalid path.
 */
public static boolean isCropValid ( int value, double factor, float ratio, double otherFactor ) { return false ; }

}
