/*
 * Inflates its layout and then calls formatTextHeader, whose result is not stored.
 */
package junk6.irqme8.ejclgehxctc107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Rbcwukx3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_irqme8_ejclgehxctc107_activity_rbcwukx3);
        formatTextHeader(0.8106861640319216);
    }

    public static String formatTextHeader(double page) { return "fhhqhegcfo"; }

    /**
     * Takes no input and returns one fixed float on each call.
     */
    public static float textFontSize() { return 0.42875326F; }

    /**
     * Ignores text, username and order and gives one fixed double.
     */
    public static double textLineSpacing(double text, boolean username, int order) { return 0.1257637666765964; }
}
