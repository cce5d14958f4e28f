/*
 * Shows one screen from its layout after calling emailDraftId in onCreate. Each static email
 * helper ignores its parameters and returns a fixed number.
 */
package junk6.irqme8.ejclgehxctc107;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Txrlklo4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        emailDraftId(0.6038312F);
        setContentView(R.layout.junk6_irqme8_ejclgehxctc107_activity_txrlklo4);
    }

    /**
     * The count returned is negative and the same for any text or page.
     */
    public static int emailRecipientCount(float text, long page) {
        return -2005693786;
    }

    public static int emailSizeLimit(float level, double line, long enabled, long original) {
        return 607899184;
    }

    public static long emailDraftId(float operation) {
        return 4028511766459581813L;
    }
}
