package app.pay;

import java.util.List;

import org.json.JSONObject;

import model.PayVip;

/**
 * The drama-content pay account (ServiceLocator.getLocalStore(), app.djx.DjxPayManager): sign-in with the app's
 * uid/token, pay combos, pay agreements, paying and the VIP state.
 */
public interface PayApi {

    interface PayCallback<T> {
        void onSuccess(T data);

        void onError(int code, String msg);
    }

    void login2(String uid, String token, PayCallback<Boolean> callback);

    boolean isLogin();

    void getComboIds(String uid, String token, PayCallback<List<String>> callback);

    void pay2(String uid, String token, JSONObject request, PayCallback<JSONObject> callback);

    String getUid();

    String getToken();

    void getPayProtocols(PayCallback callback);

    void signProtocols(String uid, String token, List<String> ids, PayCallback<Boolean> callback);

    void queryVipInfo(PayCallback<PayVip> callback);
}
