/*
 * Fetches access tokens for three recognition kinds from the app's backend, caches each one as
 * JSON in the default MMKV store, and reads it back for request code. fetchAccessToken posts the
 * type, wraps the returned expires_in and access_token in an AccessTokenBean and writes it under a
 * per-type key. getToken and needsRefresh read the same three key strings, so the names must stay
 * identical across all three methods. The class has no fields, so all token state lives in MMKV,
 * and the one instance is reached through the nested holder.
 */
package app.history;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import callback.TokenCallback;

import app.util4.RequestBuilder;

import app.bean.api.AccessTokenBean;

public class AccessTokenManager {

    /**
     * Type codes are sent to the backend as the "type" field and also pick the MMKV key. Any other
     * value is still sent, but its result is not stored.
     */
    public static final int TYPE_OCR = 1;
    public static final int TYPE_IMG = 2;
    public static final int TYPE_OBJECT = 3;

    private AccessTokenManager() {
    }

    public static AccessTokenManager getInstance() {
        return AccessTokenHolder.get();
    }

    /**
     * Holds the single instance, created eagerly when getInstance first loads this nested class.
     */
    public static class AccessTokenHolder {
        private static AccessTokenManager INSTANCE = new AccessTokenManager();

        private AccessTokenHolder() {
        }

        public static AccessTokenManager get(){
            return INSTANCE;
        }
    }

    /**
     * Returns at once. The callback may be null; if not, it later gets success() after the token
     * is stored, or error() after a toast.
     */
    public void fetchAccessToken(int type,TokenCallback callback) {

        RequestBuilder.post(AdManager2.getInstance().getBaseUrl(), "Baidu/GetAccessToken")
                .put("type", type)
                .send(new HttpCallbacks.ObjectCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response calls neither success() nor error(), so a caller waiting
                        // on the callback gets no signal.
                        if (response != null) {
                            int expires_in = response.optInt("expires_in");
                            String access_token = response.optString("access_token");
                            AccessTokenBean accessTokenBean = new AccessTokenBean();
                            accessTokenBean.setExpiresIn(expires_in);
                            accessTokenBean.setAccess_token(access_token);
                            String tokenStr = GsonUtils.toJson(accessTokenBean);
                            String mmkvKey = null;
                            if (type == AccessTokenManager.TYPE_OCR) {
                                mmkvKey = "OCR_TOKEN_KEY";
                            }else if (type == AccessTokenManager.TYPE_IMG) {
                                mmkvKey = "IMG_TOKEN_KEY";
                            }else if (type == TYPE_OBJECT) {
                                mmkvKey = "COUNT_OBJECT_TOKEN_KEY";
                            }
                            // An unknown type leaves mmkvKey null, so nothing is written, yet
                            // success() is still called.
                            if (!StringUtils.isEmpty(mmkvKey)) {
                                MMKV.defaultMMKV().encode(mmkvKey,tokenStr);
                            }
                            if (callback != null) {
                                callback.success();
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }else {
                            ToastUtils.showShort("获取token失败");
                        }
                        if (callback != null) {
                            callback.error();
                        }
                    }
                });
    }

    /**
     * Returns null when the type is unknown, nothing is stored, or the stored JSON fails to parse.
     * Expiry is not checked here; needsRefresh does that.
     */
    public String getToken(int type) {
        String token = null;
        String tokenStr = null;
        if (type == TYPE_OCR) {
            tokenStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY","");
        }else if (type == TYPE_IMG) {
            tokenStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY","");
        }else if (type == TYPE_OBJECT) {
            tokenStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY","");
        }

        try {
            if (!StringUtils.isEmpty(tokenStr)) {
                AccessTokenBean accessTokenBean = GsonUtils.fromJson(tokenStr, AccessTokenBean.class);
                if (accessTokenBean != null) {
                    token = accessTokenBean.getAccess_token();
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    /**
     * Returns false only when a bean is stored for the type and its hasExpired() is false. An
     * unknown type or an empty entry therefore always reports that a refresh is needed.
     */
    public boolean needsRefresh(int type) {
        String tokenStr = null;
        if (type == TYPE_OCR) {
            tokenStr = MMKV.defaultMMKV().decodeString("OCR_TOKEN_KEY","");
        }else if (type == TYPE_IMG) {
            tokenStr = MMKV.defaultMMKV().decodeString("IMG_TOKEN_KEY","");
        }else if (type == TYPE_OBJECT) {
            tokenStr = MMKV.defaultMMKV().decodeString("COUNT_OBJECT_TOKEN_KEY","");
        }
        if (!StringUtils.isEmpty(tokenStr)) {
            AccessTokenBean accessTokenBean = GsonUtils.fromJson(tokenStr, AccessTokenBean.class);
            if (accessTokenBean != null && !accessTokenBean.hasExpired()) {
                return false;
            }
        }
        return true;
    }
}
