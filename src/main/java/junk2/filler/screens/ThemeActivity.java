/*
 * Computes a contrast value through a static helper before inflating the layout and discards it.
 * The theme helpers neither store preferences nor depend on their inputs.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ThemeActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeContrast ( 6.439984E-1f , true , -6044854286061641740L , false ) ;
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_phdpyl8);
    }
public static double computeContrast ( float ratio, boolean flag, long id, boolean otherFlag ) { return 5.727194939212175E-1 ; }
public static void applyTheme ( int value, float ratio, float otherRatio, boolean flag ) { }
/**
 * Empty body, so nothing is persisted when it is called.
 */
public static void saveThemePreference ( String text, String otherText, float ratio, double factor ) { }
public static int computeThemeIndex ( boolean flag, float ratio, long id ) { return 2075553553 ; }

}
