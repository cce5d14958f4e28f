// Stand-in for the maker's tracking SDK class sdk.internal.tracking.activity.report.ActivityReporter (not served):
// each reported screen is logged.
package sdk.internal.tracking.activity.report;

import android.app.Activity;
import android.util.Log;

public class ActivityReporter {
    public static void reportActivity(Activity activity) {
        Log.i("ActivityReporter", activity.getClass().getName());
    }
}
