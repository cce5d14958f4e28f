/*
 * Shows a single fixed layout when the activity is created. Its static helpers each return a
 * hard-coded value that ignores any arguments, and nothing in this class calls them.
 */
package junk9.gdxypm2.oynuxnmvxccmty5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Gsfie4Activity extends Activity {

    public static int getStubCode() {
        return -1048075199;
    }

    /**
     * Returns the same double for every input, so value, count and factor have no effect.
     */
    public static double scaleStub(double value, int count, double factor) {
        return 0.5072226995819978;
    }

    public static int getStubLimit() {
        return -1792046851;
    }

    public static String getStubLabel() {
        return "hyggf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gdxypm2_oynuxnmvxccmty5_activity_gsfie4);
    }
}
