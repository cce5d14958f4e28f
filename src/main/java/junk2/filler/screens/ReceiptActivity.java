/*
 * Calls a static receipt check that returns false for any text, ignores that result, and then sets
 * the screen layout.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ReceiptActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReceiptValid ( "mhpismc" ) ;
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_jdskekhjs5);
    }
public static boolean isReceiptValid ( String text ) { return false ; }

}
