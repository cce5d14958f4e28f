/*
 * After inflating its layout, the screen calls a static configuration method with literal
 * settings. That method is empty, and the other static helpers return constants without reading
 * their arguments or any state.
 */
package junk2.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class PrinterActivity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bmin9_bmbpb15_activity_heqdorcda10);
        configurePrinter ( 4.395969404621435E-1 , -1823070596 , "lkugaokc" , true ) ;
    }
/**
 * Has no body, so the settings passed in are not stored anywhere.
 */
public static void configurePrinter ( double factor, int value, String text, boolean flag ) { }
public static int computePrintCopies ( String text, String otherText, float ratio ) { return -216509014 ; }
public static float readPaperScale ( double factor ) { return 9.90216E-1f ; }
public static long computeJobId ( double factor, float ratio, boolean flag ) { return 1215211169296199371L ; }
public static String getPrinterName ( ) { return "qugxbfri" ; }

}
