// Stand-in for the maker's SDK class vch.qqf.common.report.QfqReportEvent (not served): report events are logged.
package vch.qqf.common.report;

import android.util.Log;

public class QfqReportEvent {
    public static void reportEvent(Object context, String id, String type, String data, String action, String message) {
        Log.i("QfqReportEvent", id + " " + type + " " + data + " " + action + " " + message);
    }
}
