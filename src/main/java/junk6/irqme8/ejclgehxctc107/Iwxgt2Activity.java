/*
 * Inflates one layout in onCreate after calling pdfQualityScale. That helper ignores its flag,
 * title and factor and returns the same float on every call.
 */
package junk6.irqme8.ejclgehxctc107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Iwxgt2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pdfQualityScale(false, "toj", 0.12675828F);
        setContentView(R.layout.junk6_irqme8_ejclgehxctc107_activity_iwxgt2);
    }

    public static float pdfQualityScale(boolean fallback, String title, float typeFactor) {
        return 0.9036343F;
    }
}
