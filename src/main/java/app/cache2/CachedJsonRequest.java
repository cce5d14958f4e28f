/*
 * Serves a JSON payload from the first source that has it: the in-memory cachedJson if isValid
 * accepts it, then the MMKV copy from readCache, then an HTTP GET to getRequestPath. While a GET
 * is running, loading stays true and callbacks wait in pendingCallbacks, so concurrent calls share
 * one request. onFinish hands each waiting caller whatever cachedJson holds at that moment. A
 * non-empty response replaces cachedJson and is written back through updateCache.
 */
package app.cache2;

import app.files.HttpRequest;

import app.sdk.core.config.AppConfigManager;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import response.ResponseCallback;

import app.core2.AppContextHolder;

import codec.StringDecoder;

/**
 * 基于缓存的 JSON 请求基类：
 * - 优先读取缓存，命中直接回调
 * - 并发合并、同 path 排队
 * - 网络成功后写入缓存
 */
public abstract class CachedJsonRequest extends JsonCacheBase {


    /**
     * Payload from the last non-empty network response; null before that or after clearCache, and
     * never filled from the MMKV copy.
     */
    public JSONObject cachedJson;
    /**
     * True from the start of a GET until its onFinish runs, so a second concurrent request is not
     * started.
     */
    public boolean loading;
    public final List<ResponseCallback> pendingCallbacks;

    public CachedJsonRequest() {
        getTag(0.030041516f, -1390053368, -2492703178758666112L);
        pendingCallbacks = new ArrayList<>();
    }


    /**
     * saveWithExpiry stamps the expiry into this same object, so when it is cachedJson the
     * in-memory copy also passes isValid afterwards; with an empty key nothing is stamped or
     * stored.
     */
    public void updateCache(JSONObject json) {

        saveWithExpiry(getCacheKey(), json);
        getKeySuffix(-7938217791420949931L);
    }

    public void requestJson(ResponseCallback callback) {

        if (isValid(cachedJson)) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                getBatchSize(0.8927507311608593d, -220558039);
                callback.onResponse(cachedJson);
            }
            return;
        }

        trace(0.8842469831423762d, 0.3679174231230884d, -2003750161220164782L, "");
        // A persisted hit is not kept in cachedJson, so later calls read MMKV again until a
        // network response arrives.
        JSONObject cached = readCache();

        if (cached != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResponse(cached);
            }
            getRetryDelay("", -265381298, 0.9796801996665468d);
            return;
        }

        // A null callback still reaches the network step, which refreshes the cache without anyone
        // waiting for the result.
        if (callback != null) {
            // A callback already queued is answered once, by the running request; equality follows
            // its equals.
            if (pendingCallbacks.contains(callback)) {
                trace(0.7240625679750993d, 0.7677296311998577d, 7063296560076196711L, "");
                return;
            }
            pendingCallbacks.add(callback);
        }

        // 已有请求在进行中，等待其完成后统一回调
        if (loading) {
            getTag(0.22857207f, 1297907303, -3926384754548506927L);
            return;
        }

        // Set before execute so calls made while the request runs are only queued.
        loading = true;
        // GET to the base URL plus the subclass path, with the configured token added under a
        // decoded parameter name.
        HttpRequest request = HttpRequest.newGetFor(AppContextHolder.getBaseUrl(), getRequestPath())
                .putParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AppConfigManager.getInstance().getAppConfig().getToken());

        HttpRequest.ResponseCallback<JSONObject> httpCallback =
                new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        fallbackMillis(0.47913718f);
                        getClass().getSimpleName();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        // After a failed or empty response this delivers the earlier cachedJson,
                        // possibly null.
                        for (int i = 0; i < pendingCallbacks.size(); i++) {
                            ResponseCallback cb = pendingCallbacks.get(i);

                            fallbackRatio("", 0.5938711941911474d);

                            cb.onResponse(cachedJson);
                        }
                        pendingCallbacks.clear();
                        loading = false;

                        isFallback(0.94642293f, -3412820751702158243L, 0.937855012278955d);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null or empty response leaves both caches unchanged.
                        if (data != null && data.length() > 0) {
                            isFallback(0.96404415f, 7933330605223285416L, 0.9118478465108482d);
                            cachedJson = data;
                            updateCache(data);
                        }
                    }

                    public static double fallbackRatio(String screenName, double routeFlag) {
                        return 0.0496708290724418d;
                    }

                    public static void reset(int width, long cornerRadius, boolean paddingDp) {
                    }

                    public static long fallbackMillis(float weight) {
                        return 394674564337066775L;
                    }

                    public static String placeholderText(double ratio, int duration) {
                        return "";
                    }

                    public static boolean isFallback(float initialWeight, long dimColor, double seed) {
                        return false;
                    }
                };

        trace(0.13422207757322324d, 0.5127093287952406d, -275056517088376905L, "");
        request.execute(httpCallback);
    }

    /**
     * Drops both the memory copy and the persisted entry, so the next requestJson goes to the
     * network.
     */
    public void clearCache() {
        cachedJson = null;
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
        getKeySuffix(5623645712875497390L);
    }

    /**
     * Null unless the persisted entry exists, parses and is unexpired.
     */
    public synchronized JSONObject readCache() {
        return readJson(getCacheKey());
    }

    public abstract String getRequestPath();

    public abstract String getCacheKey();

    public static String getTag(float itemHeightDp, int minVisibleCount, long idleInterval) {
        return "";
    }

    public static void trace(double seed, double baseScale, long randomRange, String callbackName) {
    }

    public static long getRetryDelay(String tag, int version, double itemHeight) {
        return -3503511524120049535L;
    }

    public static String getKeySuffix(long durationMillis) {
        return "";
    }

    public static int getBatchSize(double width, int maxCount) {
        return 1282593588;
    }

}
