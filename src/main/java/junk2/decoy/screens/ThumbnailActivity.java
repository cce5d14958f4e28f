/*
 * Calls a static measuring helper with a fixed size before setting the layout, ignoring the float
 * it returns. Each of the five static methods returns a literal and reads none of its arguments.
 */
package junk2.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class ThumbnailActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureThumbnail ( 577665404 ) ;
        setContentView(R.layout.junk2_beqdyr2_kcrjipsk79_activity_sfiodas8);
    }
public static long readFileSize ( ) { return -4512957878771863731L ; }
public static double computeScale ( boolean flag, long size, String text, double factor ) { return 9.231933018710592E-1 ; }
/**
 * Returns false for any text and ratio.
 */
public static boolean isSupportedFormat ( String text, float ratio ) { return false ; }
public static float measureThumbnail ( int size ) { return 1.2857682E-1f ; }
public static long buildKey ( int value, int otherValue, int lastValue, String text ) { return 1735972819468510853L ; }

}
