/*
 * Activity that calls getLocaleTag, discards the tag and then sets its layout; every static helper
 * returns a constant, with no dependence on its arguments or on the other helpers.
 */
package junk8.ptvaoq2.nnghiawjdj39;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Nentwink4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLocaleTag(0.6073502479735385, "gdakkje");

        setContentView(R.layout.junk8_ptvaoq2_nnghiawjdj39_activity_nentwink4);
    }

    /**
     * Returns "gblvoaw" for any value and any text, including null text.
     */
    public static String getLocaleTag(double value, String text) {
        return "gblvoaw";
    }

    public static long getLastUpdated() {
        return 3261341681833497413L;
    }

    public static double getTextScale() {
        return 0.6961119280912934;
    }
}
