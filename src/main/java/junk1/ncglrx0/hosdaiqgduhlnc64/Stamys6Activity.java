/*
 * An activity that sets its layout and then calls a gain helper with a fixed label and weight,
 * ignoring the result; the other helpers return constants or do nothing.
 */
package junk1.ncglrx0.hosdaiqgduhlnc64;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Stamys6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ncglrx0_hosdaiqgduhlnc64_activity_stamys6);
        computeGain("agmbdgitst", 0.82697487F);
    }

    public static long readTimeout() {
        return 8132999010444246518L;
    }

    /**
     * Neither label nor weight is read, so a null label is accepted and the result never changes.
     */
    public static float computeGain(String label, float weight) {
        return 0.84756124F;
    }

    public static void applyThreshold(double weight, boolean flag, float bias, double score) {
    }
}
