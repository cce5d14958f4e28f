/*
 * Implements PayApi on top of the DJXSdk service: logging in, listing combos, paying, reading and
 * signing pay protocols, and querying VIP status, each answered through an asynchronous
 * PayCallback. Login takes two steps: the stored uid and token are posted to the app host through
 * AppLogManager's network loader, and the reply, with the uid added, is turned by buildQueryString
 * into the parameter string handed to the SDK login. uid and token are shared instance state that
 * login2 overwrites only with non-empty values, while getComboIds, pay2 and signProtocols
 * overwrite them unconditionally. Failures detected locally are reported with code 400, and SDK
 * errors pass through with the SDK's own code and message.
 */
package app.djx;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXCombo;
import com.bytedance.sdk.djx.model.DJXOrder;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXProtocol;
import com.bytedance.sdk.djx.model.DJXUser;
import com.bytedance.sdk.djx.model.DJXVip;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.AppLogManager;
import app.core.Decryptor;
import app.core.ServiceLocator;

import annotation.NullableMarker;

import app.pay.PayApi;

import model.PayProtocol;
import model.PayVip;

import vch.qqf.common.loader.QfqNetworkLoader;

public class DjxPayManager implements PayApi {

    /**
     * Null until set, read by loginWithStoredCredentials and returned by getUid.
     */
    private String uid;
    private String token;
    private final String signKey;

    public DjxPayManager() {
        signKey =Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private void setCredentials(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    @Override
    public void login2(String uid, String token, PayCallback<Boolean> callback) {
        // An empty argument keeps the previously stored value, so a caller can refresh only the
        // token; for example login2("", "t2", cb) after an earlier uid "u1" logs in with u1 and
        // t2.
        if (!TextUtils.isEmpty(uid)) {
            this.uid = uid;
        }

        if (!TextUtils.isEmpty(token)) {
            this.token = token;
        }

        loginWithStoredCredentials(callback);
    }

    private void loginWithStoredCredentials(PayCallback<Boolean> callback) {
        // Both credentials are required; if either is null or empty the callback gets 400 and no
        // request is sent.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            if (callback != null) {
                callback.onError(400, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }


        // The request body is the formatted template filled with token first and uid second, so
        // the template's placeholders must stay in that order.
        AppLogManager.getInstance().getNetworkLoader().postQfqDataWithPath4Other(AppLogManager.getInstance().buildHostUrl(),
                String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), token, uid), null, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String errorMessage) {
                String ss = Decryptor.decrypt(new byte[]{}, new byte[]{}) + errorMessage;

                if (callback != null) {
                    // The loader's error text is forwarded unchanged with code 400.
                    callback.onError(400, errorMessage);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                String result = response == null ? null : response.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // A null response gives a null result, so this check also keeps the response.put
                // below from running on a null response.
                if (TextUtils.isEmpty(result)) {
                    if (callback != null) {
                        callback.onError(400, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    return;
                }

                try {
                    // Adds the uid to the server reply so it becomes part of the SDK login
                    // parameters; a JSONException here is only printed and login goes on without
                    // it.
                    response.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), uid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                //登录
                String params = buildQueryString(response);
                String ss = Decryptor.decrypt(new byte[]{}, new byte[]{}) + params;
                // Every field of the reply, with the signature placed last, goes into the SDK
                // login; the SDK's own error code and message reach the callback unchanged.
                DJXSdk.service().login(params, new IDJXService.IDJXCallback<DJXUser>() {
                    @Override
                    public void onError(int code, String msg) {
                        String ss = Decryptor.decrypt(new byte[]{}, new byte[]{}) + msg;
                        if (callback != null) {
                            callback.onError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(DJXUser data, @Nullable @NullableMarker DJXOthers others) {
                        if (callback != null) {
                            // Success reports only true; the returned DJXUser is not passed on.
                            callback.onSuccess(true);
                        }
                        String ss = Decryptor.decrypt(new byte[]{}, new byte[]{});
                        String ss1 = Decryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                });
            }
        });
    }

    // Joins the entries in key order; the entry under the signature key is appended last.
    private String buildQueryString(JSONObject json) {
        // If no key equals the signature key, sign stays null and the final append writes the text
        // null.
        String sign = null;
        // A null object returns null before anything is built.
        if (null == json) return null;
        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            json.optString(keys.next());
        }
        // Each entry except the signature adds a prefix, the URL-encoded key, a separator and the
        // raw value; only keys are encoded, values are appended as they are.
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = json.optString(key);
            if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(key)) {
                sign = value;
                continue;
            }
            try {
                sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // If the charset is unsupported the exception is printed and that entry stays
                // partly written, because its prefix was already appended.
                sb.append(URLEncoder.encode(key, Decryptor.decrypt(new byte[]{}, new byte[]{})));
                sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(value);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
        sb.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(sign);
        // substring(1) removes exactly one leading character; an empty object still yields the
        // signature part, since the append above always runs.
        return sb.substring(1);
    }

    @Override
    public boolean isLogin() {
        // Reflects the SDK's own login state, not whether uid and token are stored here.
        return DJXSdk.service().isLogin();
    }

    @Override
    public void getComboIds(String uid, String token, PayCallback<List<String>> callback) {
        // Unlike login2, this replaces the stored uid and token even with null or empty values.
        setCredentials(uid, token);
        // When the primary store is unavailable the SDK is not called and the callback gets 400.
        if (ServiceLocator.getPrimaryStore().isAvailable()) {
            DJXSdk.service().getCombos(String.valueOf(1), 0, new IDJXService.IDJXCallback<List<DJXCombo>>() {
                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess(List<DJXCombo> data, @Nullable @NullableMarker DJXOthers others) {
                    List<String> result = new ArrayList<>();
                    // Each combo's id is converted to a string, keeping the SDK's order.
                    CollectionUtils.forAllDo(data, (i, t) -> {
                        result.add(String.valueOf(t.id));
                    });
                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(400, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void pay2(String uid, String token, JSONObject request, PayCallback<JSONObject> callback) {
        setCredentials(uid, token);
        // pay2 does not check the primary store; the request is encoded the same way as the login
        // reply, signature last.
        String params = buildQueryString(request);
        String ssMsg = Decryptor.decrypt(new byte[]{}, new byte[]{}) + params;
        DJXSdk.service().pay(params, new IDJXService.IDJXCallback<DJXOrder>() {
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
                String ss = Decryptor.decrypt(new byte[]{}, new byte[]{});
                String msgss = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), code, msg);
            }

            @Override
            public void onSuccess(DJXOrder data, @Nullable @NullableMarker DJXOthers others) {
                // The result object is built only when a callback exists.
                if (callback != null) {
                    JSONObject result = new JSONObject();
                    try {
                        // A null order gives an empty order id rather than leaving the field out,
                        // and the result also echoes the exact parameter string sent to the SDK.
                        result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), data == null ? "" : data.orderId);
                        result.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callback.onSuccess(result);
                }
                String orderStr = Decryptor.decrypt(new byte[]{}, new byte[]{});
                String orderStrMsg = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), data == null ? null : data.toString());
            }
        });
    }

    @Override
    public String getUid() {
        // Returns whatever was last stored, including values set by a call whose login or request
        // later failed.
        return uid;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void getPayProtocols(PayCallback callback) {

        // The callback is raw, so onSuccess receives a Collection of PayProtocol rather than a
        // typed list.
        if (ServiceLocator.getPrimaryStore().isAvailable()) {
            DJXSdk.service().getPayProtocol(new IDJXService.IDJXCallback<List<DJXProtocol>>() {
                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess(List<DJXProtocol> data, @Nullable @NullableMarker DJXOthers others) {
                    // Copies the id, url, name, type and signed flag of each SDK protocol into the
                    // app's PayProtocol model.
                    Collection<PayProtocol> collect = CollectionUtils.collect(data, djxProtocol -> new PayProtocol(djxProtocol.id, djxProtocol.url, djxProtocol.name, djxProtocol.type, djxProtocol.isSigned));
                    if (callback != null) {
                        callback.onSuccess(collect);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(400, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void signProtocols(String uid, String token, List<String> ids, PayCallback<Boolean> callback) {
        setCredentials(uid, token);

        if (ServiceLocator.getPrimaryStore().isAvailable()) {
            // The ids are passed to the SDK as given, and its Boolean result is forwarded without
            // change, so a null from the SDK reaches the caller as null.
            DJXSdk.service().signedPayProtocol(ids, new IDJXService.IDJXCallback<Boolean>() {
                @Override
                public void onError(int code, String msg) {
                    if (callback != null) {
                        callback.onError(code, msg);
                    }
                }

                @Override
                public void onSuccess(Boolean data, @Nullable @NullableMarker DJXOthers others) {
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(400, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void queryVipInfo(PayCallback<PayVip> callback) {
        // No primary store check or credential update happens here; the query relies on the SDK's
        // current login.
        DJXSdk.service().queryPayVips(new IDJXService.IDJXCallback<DJXVip>() {
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            @Override
            public void onSuccess(DJXVip data, @Nullable @NullableMarker DJXOthers others) {
                if (callback != null) {
                    // Only isVip, startTime and endTime are copied into the app's PayVip model.
                    PayVip vip = new PayVip();
                    vip.isVip = data.isVip;
                    vip.startTime = data.startTime;
                    vip.endTime = data.endTime;
                    callback.onSuccess(vip);
                }
            }
        });
    }

}
