package manager;

import java.util.HashMap;
import java.util.Map;

import ads.callback.TextCodec;

/**
 * Callbacks of check-in result screens, kept by trace id until the screen reports its result once.
 */
public class ResultReporter {
    private static final Map<String, TextCodec> CALLBACKS = new HashMap<>();

    public static void record(String traceId, TextCodec callback) {
        if (traceId != null && callback != null) CALLBACKS.put(traceId, callback);
    }

    public static void report(String traceId, String result) {
        TextCodec callback = CALLBACKS.remove(traceId);
        if (callback != null) callback.onResult(result);
    }
}
