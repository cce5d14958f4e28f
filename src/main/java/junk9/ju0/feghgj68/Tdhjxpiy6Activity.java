/*
 * Shows a fixed layout when created, after calling nameStubGroup, which returns one literal string
 * for any factor. tallyStubRuns also returns a literal and is not called here.
 */
package junk9.ju0.feghgj68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tdhjxpiy6Activity extends Activity {

    public static int tallyStubRuns(double sum, float weight, long interval, boolean reset) {
        return 1423319636;
    }

    public static String nameStubGroup(double factor) {
        return "wexxswtwey";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameStubGroup(0.13160636044983043d);
        setContentView(R.layout.junk9_ju0_feghgj68_activity_tdhjxpiy6);
    }
}
