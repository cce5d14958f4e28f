// Stand-in for the ByteDance short-drama content SDK (DJX): the account/pay service. Sign-in succeeds; nothing is ever paid (pay answers unpaid, no VIP).
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXCombo;
import com.bytedance.sdk.djx.model.DJXOrder;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXProtocol;
import com.bytedance.sdk.djx.model.DJXUser;
import com.bytedance.sdk.djx.model.DJXVip;

import java.util.ArrayList;
import java.util.List;

public class IDJXService {
    private DJXUser user;

    IDJXService() {
    }

    public void login(String params, IDJXCallback<DJXUser> callback) {
        user = new DJXUser();
        callback.onSuccess(user, null);
    }

    public boolean isLogin() {
        return user != null;
    }

    public void getCombos(String type, int scene, IDJXCallback<List<DJXCombo>> callback) {
        callback.onSuccess(new ArrayList<>(), null);
    }

    public void pay(String params, IDJXCallback<DJXOrder> callback) {
        callback.onError(-1, "unpaid");
    }

    public void getPayProtocol(IDJXCallback<List<DJXProtocol>> callback) {
        callback.onSuccess(new ArrayList<>(), null);
    }

    public void signedPayProtocol(List<String> ids, IDJXCallback<Boolean> callback) {
        callback.onSuccess(Boolean.TRUE, null);
    }

    public void queryPayVips(IDJXCallback<DJXVip> callback) {
        callback.onSuccess(new DJXVip(), null);
    }

    public interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(int code, String msg);
    }
}
