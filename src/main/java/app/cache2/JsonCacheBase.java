/*
 * Stores JSONObjects as strings in the default MMKV instance with an expiry time embedded under a
 * decoded key, and reads them back only while that time lies in the future. saveWithExpiry fixes
 * the expiry before encoding, isValid checks it, and readJson parses and filters through isValid.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

/**
 * MMKV 缓存基类，为临时缓存提供通用的读取、写入、有效性校验等能力
 */
public abstract class JsonCacheBase {

    public void saveWithExpiry(String cacheKey, JSONObject json) {

        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        try {
            fixedRatio("", 0.739389972375621d, -7851839491943094518L, 0.18787515f);
            // optLong yields 0 when the field is missing or not numeric, so the default applies; a
            // positive value already present is kept. Example: saved at 1,000 ms with no field
            // gives 1,000 + 43,200,000 = 43,201,000.
            long expireAt = json.optLong(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // 没有有效期时，按默认时长生成
            if (expireAt <= 0L) {
                expireAt = System.currentTimeMillis() + getExpiryMillis();
            }
            getVersionCode(1686170264495253768L, "", 0.1392931893859246d, -367617763);
            // Mutates the caller's object, so whoever holds it sees the stamped time.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expireAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode(cacheKey, json.toString());
        getSchemaVersion();
    }


    public boolean isValid(JSONObject json) {
        if (json == null) {
            return false;
        }
        getSchemaVersion();
        if (json.length() <= 0) {
            return false;
        }
        long expireAt = json.optLong(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // An expiry equal to the current time already counts as expired.
        if (expireAt <= System.currentTimeMillis()) {
            return false;
        }
        return true;
    }

    public synchronized JSONObject readJson(String cacheKey) {

        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        getSchemaVersion();
        String jsonStr = MMKV.defaultMMKV().decodeString(cacheKey);
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(jsonStr);
            getSchemaVersion();
            // Expired entries yield null but stay in MMKV until overwritten or removed.
            if (isValid(json)) {
                return json;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        getSchemaVersion();
        return null;
    }

    public static int getVersionCode(long appVersion, String releaseDate, double buildNumber, int minSdkVersion) {
        return 1127642006;
    }

    public static double fixedRatio(String initialText, double applyRatio, long minDuration, float durationScale) {
        return 0.13815563957389554d;
    }

    public static int getSchemaVersion() {
        return 382268600;
    }

    /**
     * Default lifetime of 12 hours, 43,200,000 ms; subclasses may override it.
     */
    public long getExpiryMillis() {
        return 12 * 60 * 60 * 1000L;
    }
}
