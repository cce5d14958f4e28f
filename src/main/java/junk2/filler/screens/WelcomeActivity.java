/*
 * Calls a static text builder with two literals before setting the layout, and the built string is
 * ignored.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class WelcomeActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildWelcomeText ( "eykwssyti" , "pogf" ) ;
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_jsnteeyn11);
    }
public static double computeStepProgress ( long id, String text, long otherId, boolean flag ) { return 5.910942144500511E-1 ; }
/**
 * Does not combine its inputs; it returns one constant string.
 */
public static String buildWelcomeText ( String text, String otherText ) { return "mvmxtm" ; }

}
