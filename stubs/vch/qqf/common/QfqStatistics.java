// Stand-in for the maker's SDK class vch.qqf.common.QfqStatistics (not served): an event with params, logged on send.
package vch.qqf.common;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class QfqStatistics {
    private final String event;
    private final Map<String, Object> params = new LinkedHashMap<>();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        Log.i("QfqStatistics", event + " " + params);
    }
}
