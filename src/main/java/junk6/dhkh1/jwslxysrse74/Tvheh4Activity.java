/*
 * Shows one screen from its layout after calling logPrintEvent in onCreate. The three static
 * helpers ignore their arguments and share no state.
 */
package junk6.dhkh1.jwslxysrse74;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.yidianscan.R;

public class Tvheh4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logPrintEvent(400836186, -2268023282769405216L);
        setContentView(R.layout.junk6_dhkh1_jwslxysrse74_activity_tvheh4);
    }

    /**
     * Returns without queuing anything for any address or page values.
     */
    public static void queuePrintJob(String address, float processed, float nextPage, long currentPage) {
        return;
    }

    public static long printJobId(float issueDate, String email, double reference) {
        return 3376721900076239725L;
    }

    /**
     * The body only returns, so status and subject are never recorded.
     */
    public static void logPrintEvent(int status, long subject) {
        return;
    }
}
