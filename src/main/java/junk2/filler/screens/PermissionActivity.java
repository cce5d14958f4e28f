/*
 * Calls a static permission check before setting the layout. That check ignores its ratio argument
 * and returns true, and the result is not used.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class PermissionActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPermissionGranted ( 4.6558022E-2f ) ;
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_nmcfbij7);
    }
public static boolean isPermissionGranted ( float ratio ) { return true ; }

}
