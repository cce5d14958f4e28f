/*
 * Sets a fixed layout and then calls a static helper, discarding its result. Every static method
 * here either returns a hard-coded value or does nothing, and none of them shares state.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class DurationActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_beqdyr2_kcrjipsk79_activity_lfjhn4);
        resolveCode ( 2.0165992E-1f, -1251270803, 4.338579384757776E-1, "hka" ) ;
    }
public static long computeDuration ( int count ) { return 6965094658625175837L ; }
/**
 * Ignores all four arguments and returns the same integer on each call.
 */
public static int resolveCode ( float ratio, int value, double factor, String text ) { return 671193314 ; }
public static void applyLayoutHint ( int value, float ratio, boolean enabled, int otherValue ) { }
public static void setCompactMode ( boolean enabled ) { }
public static float readThreshold ( ) { return 4.0492594E-1f ; }

}
