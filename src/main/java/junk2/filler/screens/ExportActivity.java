/*
 * Calls a static name formatter before inflating its layout and ignores the string it returns. The
 * size, time and name helpers all return constants.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ExportActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatExportName ( 7827464628385054815L , "ywkfvy" ) ;
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_cqawynvw9);
    }
public static long computeExportSize ( String text, double factor, long size ) { return 6947598330852048277L ; }
public static long readExportTime ( boolean flag ) { return -2804550743770399904L ; }
/**
 * Ignores both the id and the text, so the output never varies.
 */
public static String formatExportName ( long id, String text ) { return "itb" ; }

}
