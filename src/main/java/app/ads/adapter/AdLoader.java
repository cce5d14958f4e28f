/*
 * Keeps one shared cached ad per activity name, index and type, and serves queued requests for it
 * one at a time. Each call to loadAd or loadAdWithListener appends a request to the entry's queue
 * and runs processQueue. processQueue hands out a cached ad, or asks the request's loader for a
 * new one when the cache is empty. Every loader callback clears the in-flight flag and then calls
 * processQueue again, so the queue keeps moving until it is empty or has to wait for a load. A
 * cached ad older than fifty minutes is treated as absent.
 */
package app.ads.adapter;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import codec.StringDecoder;

import app.device2.AdEcpmHelper;
import app.device2.LogUtils;

import app.ads4.AdLoadCallback;

import ads.config.AdResult;

/**
 * 广告加载器
 *
 * 缓存有效期 50 分钟，过期返回 null
 */
public class AdLoader<TAd, TListener> {

    // 缓存过期时间：50 分钟（毫秒）
    private static final long AD_CACHE_EXPIRATION = 50 * 60 * 1000;

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Static, so all AdLoader instances built with the same key share one entry, one cached ad and
     * one request queue.
     */
    private static Map<String, CacheEntry> cache = new ConcurrentHashMap<>();

    /**
     * Formatted from the constructor arguments, the same way as in isAvailable and getCacheStatus,
     * so all three find the same cache entry.
     */
    private final String key;
    /**
     * Only checked after a cached ad goes to a listener: when set, the loader does not start a
     * refill load.
     */
    private boolean closed;

    /**
     * Given to Loader2.requestAd; each call to either method must be followed by a drain so that
     * queued requests are not left waiting.
     */
    public interface LoadCallback<TAd> {
        void onLoaded(String key, TAd Ad);
        void error(int errorCode, String msg);
    }

    /**
     * Supplies the ads: requestAd starts a load, and deliver and fail pass the result to a
     * listener target.
     */
    public interface Loader2<TAd, TListener> {
        void requestAd(LoadCallback<TAd> callback);
        void deliver(TAd ad, TListener target);
        void fail(int errCode, String msg, TListener target);
    }

    /**
     * One queued request; the target is either an AdLoadCallback or a listener for the Loader2.
     */
    public static class Request2 {
        private final Loader2 loader;
        private final Object target;

        public Request2(Loader2 loader, Object target) {
            this.target = target;
            this.loader = loader;
        }

        public Loader2 getLoader() {
            return loader;
        }

        public Object getTarget() {
            return target;
        }
    }

    public static class CacheEntry<TAd> {
        private TAd ad;
        /**
         * True while a requestAd call is in flight for this entry, so a second load is not started
         * for the same key.
         */
        private boolean inUse;
        private long timestamp;
        /**
         * First-in, first-out queue of waiting requests; a request that must wait is put back at
         * the head so it keeps its place.
         */
        private final LinkedList<Request2> requests;

        public CacheEntry(TAd ad, long timestamp) {
            this.ad = ad;
            this.timestamp = timestamp;
            this.inUse = false;
            this.requests = new LinkedList<>();
        }

        public boolean isInUse() { return inUse; }
        public void setInUse(boolean inUse) { this.inUse = inUse; }
        public TAd getAd() { return ad; }
        public void setAd(TAd ad) { this.ad = ad; }
        public long getTimestamp() { return timestamp; }
        public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
        public LinkedList<Request2> getRequests() { return requests; }
    }

    /**
     * 创建加载器
     *
     * @param activityName Activity 名称
     * @param index        索引
     * @param type         类型
     */
    public AdLoader(String activityName, int index, String type) {
        // Locking the map makes the check and the insert one step, so two loaders built at once
        // with the same key share one entry; a new entry starts with no ad and a timestamp of now.
        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), activityName, index, type);
        this.closed = false;
        synchronized (cache) {
            if (!cache.containsKey(this.key)) {
                cache.put(this.key, new CacheEntry<TAd>(null, System.currentTimeMillis()));
            }
        }
    }

    /**
     * 静态入口：检查缓存
     */
    public static boolean isAvailable(String activityName, int index, String type) {
        // Needs no loader instance and reads the shared map directly; a key that no constructor
        // has registered just gives false.
        final String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), activityName, index, type);
        if (cache.containsKey(key)) {
            AdLoader.CacheEntry cEntry = cache.get(key);
            // Uses a 3000 ms margin, so an ad is reported unavailable about 3 seconds before
            // getEntry would drop it, leaving time to show it.
            if (cEntry != null && cEntry.getAd() != null
                && !isExpired((cEntry.getTimestamp()),3000)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取广告缓存状态
     */
    public static AdResult getCacheStatus(String activityName,int index,String type) {
        final String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), activityName, index, type);
        AdResult ar = null;
        if (cache.containsKey(key)) {
            AdLoader.CacheEntry cEntry = cache.get(key);
            if (cEntry != null && cEntry.getAd() != null
                    && !isExpired((cEntry.getTimestamp()), 3000)) {
                // A cached ad that is not an AdHolder falls through and is reported as
                // unavailable, the same as an empty cache.
                if (cEntry.getAd() instanceof AdHolder) {
                    String bestEcpmText = AdEcpmHelper.getBestEcpmText((AdHolder) cEntry.getAd());
                    ar = new AdResult(true, bestEcpmText,index);
                }
            }
        }
        if(ar == null) {
            return new AdResult(false,null,index);
        }
        return ar;
    }

    /**
     * 加载广告（带回调）
     */
    public void loadAd(Loader2<TAd, TListener> loader, AdLoadCallback callback) {
        Request2 request = new Request2(loader, callback);
        CacheEntry<TAd> entry = getEntry(key);
        // The entry comes from getEntry, so an expired ad is cleared before the queue decides
        // whether a new load is needed.
        entry.getRequests().addLast(request);
        processQueue();
    }

    /**
     * 加载广告（带 listener）
     */
    public void loadAdWithListener(Loader2<TAd, TListener> loader, TListener listener) {
        Request2 request = new Request2(loader, listener);
        CacheEntry<TAd> entry = getEntry(key);
        entry.getRequests().addLast(request);
        processQueue();
    }

    /**
     * Serves only the head request. Every branch either recurses, returns while waiting, or starts
     * a load whose callback drains the queue again.
     */
    private void processQueue() {
        CacheEntry<TAd> entry = getEntry(this.key);
        LogUtils.logSafe(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        if (entry.getRequests().size() == 0) {
            LogUtils.logSafe(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        // removeFirst on an empty LinkedList throws, which is why the size check above is needed.
        Request2 request = entry.getRequests().removeFirst();
        if (request == null) {
            return;
        }

        // 情况 1：有缓存的广告
        if (entry.getAd() != null) {
            // A callback target is only told the ad is ready; the ad stays in the cache for a
            // later listener, so the next request can be served straight away.
            if (request.getTarget() instanceof AdLoadCallback) {
                LogUtils.logSafe(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdLoadCallback) request.getTarget()).onSuccess();
                processQueue();
            } else {
                LogUtils.logSafe(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                TAd ad;
                // Taking the ad out and clearing it under the entry's lock hands one cached ad to
                // at most one listener.
                synchronized (entry) {
                    ad = entry.getAd();
                    entry.setAd(null);
                }

                // The ad was cleared between the check above and the lock, so the request goes
                // back to the head to wait.
                if (ad == null) {
                    entry.getRequests().addFirst(request);
                    return;
                }

                request.getLoader().deliver(ad, request.getTarget());
                LogUtils.logSafe(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));

                // After close, no refill load is started, and the remaining requests go through
                // the empty-cache path.
                if (closed) {
                    processQueue();
                    return;
                }

                // Refills the cache after the ad is handed out; the current request is already
                // served, so a failed refill is only logged.
                entry.setInUse(true);
                request.getLoader().requestAd(new LoadCallback<TAd>() {
                    @Override
                    public void error(int errorCode, String msg) {
                        entry.setInUse(false);
                        LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                        drain(AdLoader.this);
                    }

                    @Override
                    public void onLoaded(String loadedKey, TAd ad) {
                        entry.setInUse(false);
                        // A duplicate ad is thrown away, and the cache stays empty until another
                        // request starts a new load.
                        if (AdDeduplicator.isDuplicate(ad)) {
                            LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                            drain(AdLoader.this);
                            return;
                        }
                        entry.setAd(ad);
                        entry.setTimestamp(System.currentTimeMillis());
                        LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                        drain(AdLoader.this);
                    }
                });
            }
        } else {
            // 情况 2：没有缓存广告
            synchronized (entry) {
                // A load is already in flight; the request waits at the head and is served when
                // that load's callback drains the queue.
                if (entry.isInUse()) {
                    entry.getRequests().addFirst(request);
                    LogUtils.logSafe(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                entry.setInUse(true);
            }

            LogUtils.logSafe(TAG, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));

            request.getLoader().requestAd(new LoadCallback<TAd>() {
                @Override
                public void error(int errCode, String msg) {
                    // Clears the flag before telling the target, so the drain below can start a
                    // new load for the next request.
                    entry.setInUse(false);
                    if (request.getTarget() instanceof AdLoadCallback) {
                        ((AdLoadCallback) request.getTarget()).onError(errCode, msg);
                    } else {
                        request.getLoader().fail(errCode, msg, request.getTarget());
                    }
                    String logMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
                    AdLoader.this.drain(AdLoader.this);
                }

                @Override
                public void onLoaded(String loadedKey, TAd ad) {
                    entry.setInUse(false);
                    // A duplicate is reported to this request's target as error code -1 and is not
                    // cached.
                    if (AdDeduplicator.isDuplicate(ad)) {
                        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (request.getTarget() instanceof AdLoadCallback) {
                            ((AdLoadCallback) request.getTarget()).onError(-1, msg);
                        } else {
                            request.getLoader().fail(-1, msg, request.getTarget());
                        }
                        LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                        AdLoader.this.drain(AdLoader.this);
                        return;
                    }

                    entry.setAd(ad);
                    entry.setTimestamp(System.currentTimeMillis());

                    // A callback target is told of success at once. A listener target goes back to
                    // the head, so the drain below hands it the new ad through the cached-ad path.
                    if (request.getTarget() instanceof AdLoadCallback) {
                        ((AdLoadCallback) request.getTarget()).onSuccess();
                    } else {
                        entry.getRequests().addFirst(request);
                    }

                    LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key,
                                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                    AdLoader.this.drain(AdLoader.this);
                }
            });
        }
    }

    private CacheEntry<TAd> getEntry(String key) {
        CacheEntry<TAd> entry = cache.get(key);
        // Relies on the constructor having put an entry for this key. An ad stored more than
        // 3,000,000 ms ago is cleared here, but the entry and its queue stay.
        synchronized (entry) {
            if (isStale(entry.getTimestamp())) {
                entry.setAd(null);
            }
        }
        return entry;
    }

    private static boolean isStale(long timestamp) {
        // A zero margin means the full fifty minutes, while isAvailable and getCacheStatus use a
        // 3000 ms earlier cutoff.
        return isExpired(timestamp,0);
    }

    private static boolean isExpired(long timestamp, int fastTimeMs) {
        long diff = System.currentTimeMillis() - timestamp;
        // The limit is 50*60*1000 = 3,000,000 ms minus the margin. With a margin of 3000, an ad
        // stored 2,998,000 ms ago gives 2,998,000 > 2,997,000 and counts as expired.
        return diff > AD_CACHE_EXPIRATION - fastTimeMs;
    }

    public void close() {
        // Leaves the shared entry and any queued requests in place; it only stops refill loads.
        closed = true;
    }

    private static void drain(AdLoader<?, ?> loader) {
        @SuppressWarnings("unchecked")
        AdLoader<Object, Object> typed = (AdLoader<Object, Object>) loader;
        // The unchecked cast lets the anonymous callbacks re-enter processQueue on a loader whose
        // type arguments are unknown here.
        typed.processQueue();
    }
}
