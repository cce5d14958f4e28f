/*
 * Inflates its layout and then calls cloudUploadProgress. That call ignores its int, string and
 * offset and returns one fixed float, so placing it after setContentView changes nothing shown.
 */
package junk6.irqme8.ejclgehxctc107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Xkxpygsvf1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_irqme8_ejclgehxctc107_activity_xkxpygsvf1);
        cloudUploadProgress(1827333695, "kmnfqxj", -5370789593932824838L);
    }

    public static float cloudUploadProgress(int enabled, String engine, long offset) {
        return 0.8687401F;
    }
}
