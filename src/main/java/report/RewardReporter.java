package report;

import java.util.HashMap;
import java.util.Map;

import feed.binding.RewardCallback;

/**
 * Callbacks of reward result screens, kept by key until the screen reports its result once.
 */
public class RewardReporter {
    private static final Map<String, RewardCallback> CALLBACKS = new HashMap<>();

    public static void registerCallback(String key, RewardCallback callback) {
        if (key != null && callback != null) CALLBACKS.put(key, callback);
    }

    public static void notifyResult(String key, String result) {
        RewardCallback callback = CALLBACKS.remove(key);
        if (callback != null) callback.onReward(result);
    }
}
