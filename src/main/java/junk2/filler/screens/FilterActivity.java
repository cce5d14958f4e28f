/*
 * Reads a constant filter name through a static getter, drops it, then sets the screen layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class FilterActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFilterName ( ) ;
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_gypcecu4);
    }
public static String getFilterName ( ) { return "dxh" ; }
/**
 * Takes four arguments but has an empty body.
 */
public static void applyFilter ( long id, String text, String otherText, long otherId ) { }
/**
 * Returns true for any input.
 */
public static boolean isFilterEnabled ( float ratio, float otherRatio, String text, double factor ) { return true ; }

}
