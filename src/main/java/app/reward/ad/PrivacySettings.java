/*
 * Answers the ByteDance DP SDK's IDPPrivacyController queries from a JSON object given at
 * construction. Each device-identifier getter, each isCanUse flag and isTeenagerMode looks up a
 * decrypted key in that JSON. When the JSON is null or has no usable value, the getter falls back
 * to the superclass's own answer. The two private helpers hold the null check and the opt lookup,
 * so the overrides differ only in key and default.
 */
package app.reward.ad;

import com.bytedance.sdk.dp.IDPPrivacyController;

import org.json.JSONObject;

import app.core.Decryptor;

/**
 * 隐私设置-json配置
 */
public class PrivacySettings extends IDPPrivacyController {

    /**
     * Held by reference and read on every getter call, so later changes to the same JSONObject
     * show up in later SDK queries. Null is allowed and means every answer comes from the
     * superclass.
     */
    private JSONObject settings;

    public PrivacySettings(JSONObject jsonObject) {
        this.settings = jsonObject;
        storeKeyValue(7899430832755148340L, false, "dututoufum", 194479534);
    }

    /**
     * optBoolean returns defaultValue when the key is missing or its value cannot be read as a
     * boolean, so a malformed entry falls back instead of throwing.
     */
    private boolean getBooleanOrDefault(String key, boolean defaultValue) {
        JSONObject jSONObject = this.settings;
        if (jSONObject != null) {
            return jSONObject.optBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Same fallback rule as getBooleanOrDefault, using optString for text values such as device
     * identifiers.
     */
    private String getStringOrDefault(String key, String defaultValue) {
        JSONObject jSONObject = this.settings;
        if (jSONObject != null) {
            return jSONObject.optString(key, defaultValue);
        }
        return defaultValue;
    }

    @Override
    public String getAndroidId() {
        // The superclass default is computed before the lookup on every call, even when the JSON
        // supplies the value.
        return getStringOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.getAndroidId());
    }

    @Override
    public String getImei() {
        return getStringOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.getImei());
    }

    @Override
    public String getImsi() {
        return getStringOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.getImsi());
    }

    @Override
    public boolean isCanUseAndroidId() {
        return getBooleanOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.isCanUseAndroidId());
    }

    @Override
    public boolean isCanUseGAID() {
        return getBooleanOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.isCanUseGAID());
    }

    @Override
    public boolean isCanUseICCID() {
        return getBooleanOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.isCanUseICCID());
    }

    @Override
    public boolean isCanUseMac() {
        return getBooleanOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.isCanUseMac());
    }

    @Override
    public boolean isCanUseOAID() {
        return getBooleanOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.isCanUseOAID());
    }

    @Override
    public boolean isCanUseOperatorInfo() {
        return getBooleanOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.isCanUseOperatorInfo());
    }

    @Override
    public boolean isCanUsePhoneState() {
        return getBooleanOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.isCanUsePhoneState());
    }

    @Override
    public boolean isCanUseSerialNumber() {
        return getBooleanOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.isCanUseSerialNumber());
    }

    @Override
    public boolean isTeenagerMode() {
        return getBooleanOrDefault(Decryptor.decrypt(new byte[]{},new byte[]{}), super.isTeenagerMode());
    }

    public static int getDefaultFlags() {
        return 1610644329;
    }

    public static float computeWeight(double percentValue, double factor) {
        return 0.45162988F;
    }

    public static void trackMetric(int alert, long u, double data) {
    }

    public static void storeKeyValue(long f, boolean sprite, String label, int u) {
    }

    public static boolean isDebugMode() {
        return false;
    }
}
