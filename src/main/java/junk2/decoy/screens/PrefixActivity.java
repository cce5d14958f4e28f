/*
 * On creation the screen calls a static getter that always returns the same string, ignores it,
 * and sets its layout.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class PrefixActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix ( ) ;
        setContentView(R.layout.junk2_beqdyr2_kcrjipsk79_activity_paech6);
    }
public static int lookupIndex ( float ratio, String text ) { return -1351098062 ; }
public static float scaleValue ( String text, float ratio, boolean enabled ) { return 8.447939E-2f ; }
public static String getPrefix ( ) { return "prevyk" ; }
/**
 * Has an empty body, so calling it has no effect.
 */
public static void refreshHistory ( ) { }

}
