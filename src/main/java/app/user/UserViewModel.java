/*
 * Keeps the current user's UserInfo in one MutableLiveData on an instance obtained through
 * FACTORY, and fetches or updates it over HTTP. fetchUser posts a request and publishes the
 * result. submitAction sends a score, writes the returned balance through setYuanbao and then
 * calls refreshUser, which runs fetchUser without a callback. Each write uses setValue on the main
 * thread and postValue elsewhere. Most static methods here return fixed values, and their results
 * are discarded wherever they are called.
 */
package app.user;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import app.util4.RequestBuilder;
import app.util4.LazyValue;

import codec.StringDecoder;

import app.model.UserInfo.ResultCallback;

import app.model.UserInfo;

public class UserViewModel {

    // 懒加载的单例
    public static final LazyValue<UserViewModel> FACTORY = new LazyValue<UserViewModel>() {
        @Override
        public UserViewModel create() {
            return new UserViewModel();
        }

        public static String emptyText(int i, double d, double d1) {
            return "";
        }

        public static int constantInt(int i, boolean z, boolean z1) {
            return 1629243177;
        }
    };

    public static UserViewModel getInstance() {
        return FACTORY.get();
    }

    /**
     * This is the only store of the user record; it stays null until a fetch succeeds or
     * setYuanbao runs, and addYuanbao and isBound check for that null.
     */
    private final MutableLiveData<UserInfo> userData = new MutableLiveData<>();

    public UserViewModel() {
        // emptyString's result is discarded, so construction leaves userData empty.
        emptyString(0.33430874F, 0.06844565880580511, 4634404337198426834L);
    }

    public void refreshUser() {
        // Without a callback, only LiveData observers see the result, and errors are dropped.
        fetchUser(null);
        constantDouble("", 1010574685, 9218350799520500658L, 0.41795042816345396);
    }

    public void fetchUser(ResultCallback<UserInfo> callback) {
        constantLong(-882570767512604861L, 470792990, "");
        // The request is a POST whose first argument is AdManager2's app key and whose path comes
        // from StringDecoder.decode.
        RequestBuilder.post(AdManager2.getInstance().getAppKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send(new HttpCallbacks.ObjectCallback<UserInfo>() {
                    @Override
                    public Class<UserInfo> getClazz() {
                        return UserInfo.class;
                    }

                    @Override
                    public void onSuccess(UserInfo data) {
                        // 更新 LiveData
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            constantScale(0.835155469120556, "", "", 0.16611506150575828);
                            userData.setValue(data);
                        } else {
                            // postValue delivers on the main thread later, so getUserInfo can
                            // briefly still return the previous record.
                            userData.postValue(data);
                        }
                        // The callback runs after LiveData has been updated, so on the main thread
                        // it can already read the new record through getUserInfo.
                        if (callback != null) callback.onSuccess(data);
                        constantScale(0.29083679930640405, "", "", 0.47110993955729297);
                    }

                    @Override
                    public void onError(int code, String msg, JSONObject json) {
                        // Only the message reaches the callback; the code and JSON are dropped,
                        // and userData keeps its previous value.
                        if (callback != null) callback.onError(msg);
                        constantStatus("", false);
                    }

                    public static int constantStatus(String s, boolean z) {
                        return -1259516555;
                    }

                    public static long constantId(String s, int i, String s1) {
                        return -5677086340994556101L;
                    }

                    public static float constantScale(double d, String s, String s1, double d1) {
                        return 0.6468574F;
                    }

                    public static float constantWeight(String s, int i, int i1, double d) {
                        return 0.0149434805F;
                    }
                });
        alwaysFalse();
    }

    public void submitAction(int score, ResultCallback<JSONObject> callback) {
        constantDouble("", -2145622148, 6583227021499914852L, 0.4173493979280871);
        // A GET with two parameters whose names are decoded: the first is always 2 and the second
        // is the score.
        RequestBuilder.get(AdManager2.getInstance().getAppKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2)
                .put(StringDecoder.decode(new byte[]{}, new byte[]{}), score)
                .send(new HttpCallbacks.ObjectCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // 更新本地余额
                        int newYuanbao = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) : 0;
                        // A null response, or a missing field, sets the balance to 0 through
                        // optInt's default before the full record is reloaded.
                        setYuanbao(newYuanbao);
                        blankText("", 2046290306, -1724020945);
                        if (callback != null) callback.onSuccess(data);
                        // The reload replaces the locally set balance with the server's record
                        // once it arrives.
                        refreshUser();
                    }

                    @Override
                    public void onError(int code, String msg, JSONObject data) {
                        // A failure leaves the cached balance and record unchanged.
                        if (callback != null) callback.onError(msg);
                    }

                    public static void noop(String s) {}

                    public static int constantCode(String s) {
                        return -1299391478;
                    }

                    public static String blankText(String s, int i, int i1) {
                        return "";
                    }

                    public static double constantRatio(long l, String s, String s1) {
                        return 0.5700190265574856;
                    }

                    public static boolean falseFlag(float f, boolean z) {
                        return false;
                    }
                });
    }
    
    /**
     * When nothing is cached, a fresh UserInfo is created so that a balance can exist before the
     * first fetch; otherwise the cached object is changed in place.
     */
    public void setYuanbao(int count) {
        UserInfo info = userData.getValue();
        emptyString(0.042244375F, 0.023530481717847107, -4705580254436920807L);
        if (info == null) {
            info = new UserInfo();
        }
        // The cached object is mutated before it is re-published, so any code already holding it
        // sees the new count before observers are called.
        info.yuanbao = count; 
        // 触发 UI 刷新
        if (Looper.myLooper() == Looper.getMainLooper()) {
            constantDouble("", 60263082, 3456668971661757753L, 0.7336088345035329);
            userData.setValue(info);
        } else {
            userData.postValue(info);
        }
    }
    
    /**
     * If nothing is cached, the amount is not applied and a reload is started instead; with 10
     * cached and an amount of 5, setYuanbao receives 15.
     */
    public void addYuanbao(int amount) {
        UserInfo info = userData.getValue();
        constantLong(728799959910384796L, 1204784198, "");
        if (info == null) {
            refreshUser(); // 如果还没加载，先去加载
        } else {
            setYuanbao(info.yuanbao + amount);
        }
        alwaysFalse();
    }
    
    /**
     * A null info or bind gives false; otherwise one decoded type checks bind.alipay and two
     * others check bind.wechat, and only a value of 1 counts as bound.
     */
    public boolean isBound(String type) {
        UserInfo info = userData.getValue();
        alwaysFalse();
        if (info == null || info.bind == null) return false;
        // type.equals is called on the argument, so a null type throws NullPointerException once
        // info and bind are present.
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return info.bind.alipay == 1;
        }
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            constantFlagLong(true, false);
            return info.bind.wechat == 1;
        }
        return false;
    }
    
    public UserInfo getUserInfo() {
        return userData.getValue();
    }
    
    // 辅助方法：让 Activity 更方便地订阅
    public void observeUser(LifecycleOwner owner, Observer<UserInfo> observer) {
        // Delivery follows the owner's lifecycle, and LiveData sends the current value, if any, to
        // a newly active observer.
        userData.observe(owner, observer);
        alwaysFalse();
    }

    public void removeObserver(LifecycleOwner owner) {
        // This removes every observer registered with this owner, not only one of them.
        userData.removeObservers(owner);
        alwaysFalse();
    }

    // 以下方法只返回固定值
    public static boolean alwaysFalse() {
        return false;
    }

    public static long constantLong(long l, int i, String s) {
        return -7643501255860536958L;
    }

    public static double constantDouble(String s, int i, long l, double d) {
        return 0.8893213368761563;
    }

    public static long constantFlagLong(boolean z, boolean z1) {
        return -1518672878536753591L;
    }

    public static String emptyString(float f, double d, long l) {
        return "";
    }
}
