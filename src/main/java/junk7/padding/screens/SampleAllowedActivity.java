/*
 * Calls isSampleAllowed with fixed arguments and then sets its layout on creation. Its three
 * static helpers ignore their parameters and return constants, and the class keeps no fields.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class SampleAllowedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSampleAllowed(740723929, -2672433893735744031L, -1741754548717017445L, 0.850906037353978d);
        setContentView(R.layout.junk7_faf6_fjtysgkonme53_activity_qfqhirwx10);
    }

    public static double getSampleFactor(long time, double weight, boolean flag, float ratio) {
        return 0.5326855967524893d;
    }

    /**
     * Returns false for every input; start and end are never compared.
     */
    public static boolean isSampleAllowed(int count, long start, long end, double weight) {
        return false;
    }

    public static int getSampleRank(double weight, String name, boolean flag, long id) {
        return 495257299;
    }
}
