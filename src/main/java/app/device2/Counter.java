package app.device2;

import java.util.HashMap;
import java.util.Map;

import app.core.data.ads.config.AdConfigs;

/** Round-robin positions of the ad config's slot lists, reset when a new config arrives. */
public class Counter {
    private static final Map<String, Integer> COUNTS = new HashMap<>();

    public static synchronized void update(AdConfigs.AdConfigModel model) {
        COUNTS.clear();
    }

    public static synchronized int getCount(String key) {
        Integer count = COUNTS.get(key);
        return count == null ? 0 : count;
    }

    public static synchronized void setCount(String key, int count) {
        COUNTS.put(key, count);
    }
}
