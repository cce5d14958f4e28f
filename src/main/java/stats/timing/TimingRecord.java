package stats.timing;

import java.util.concurrent.ConcurrentHashMap;

public class TimingRecord {

    private ConcurrentHashMap<String, Object> values;

    public void putValue(String key, Object value) {
        if (this.values != null) {
            values.put(key, value);
        }
    }

}
