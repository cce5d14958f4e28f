/*
 * Shows a fixed layout, then calls a static check whose boolean result is discarded. Both static
 * methods ignore their parameters.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class CredentialsActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_beqdyr2_kcrjipsk79_activity_nalhwagam1);
        validateCredentials ( false , false , 1626102782713575944L , 3.5405362E-1f ) ;
    }
public static void logAttempt ( boolean flag, String text, boolean otherFlag, String otherText ) { }
/**
 * Returns false for every input, so callers always see a failed check.
 */
public static boolean validateCredentials ( boolean flag, boolean otherFlag, long id, float ratio ) { return false ; }

}
