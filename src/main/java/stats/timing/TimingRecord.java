/*
 * Per-position store mapping an event key to a value, backed by a ConcurrentHashMap; putValue
 * replaces any earlier value under the same key.
 */
package stats.timing;

import java.util.concurrent.ConcurrentHashMap;

public class TimingRecord {

    private ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public void putValue(String key, Object value) {
        if (this.values != null) {
            // ConcurrentHashMap throws NullPointerException for a null key or value.
            values.put(key, value);
        }
    }

}
