package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Result bus between an ad/task page and the screen that opened it: the opener waits under a key,
 * the page reports its result under that key.
 */
public class ResourceLoader {
    private static final ResourceLoader INSTANCE = new ResourceLoader();
    private final Map<String, LoadCallback> waiting = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface LoadCallback {
        void onLoaded(String result);
    }

    /** The callback under the name the ad pages use. */
    public interface PageCallback extends LoadCallback {
    }

    public static ResourceLoader getInstance() {
        return INSTANCE;
    }

    public synchronized void load(String key, LoadCallback callback) {
        waiting.put(key, callback);
    }

    public synchronized void remove(String key) {
        waiting.remove(key);
    }

    public void fetch(String key, LoadCallback callback) {
        load(key, callback);
    }

    public void release(String key) {
        remove(key);
    }

    public void removeCache(String key) {
        remove(key);
    }

    public void report(String key, String result) {
        final LoadCallback callback;
        synchronized (this) {
            callback = waiting.get(key);
        }
        if (callback != null) {
            mainHandler.post(() -> callback.onLoaded(result));
        }
    }

    public void reportAction(String key, String result) {
        report(key, result);
    }

    public void notifyPage(String key, String result) {
        report(key, result);
    }
}
