/*
 * Keeps a UserInfo in step with the current user reported by Base64Codec and sends MessageEvent
 * user state to lifecycle-bound observers through a LiveData. Token, app key, channel and
 * register-time queries are handed to AdManager2, AppConfigManager and AdSdkManager. verifyUser
 * loads JSON through FunctionInfoLoader; handleVerify compares the returned user id with the
 * caller's and, on a match, calls postRequest with type 1, which sends a POST with HttpRequest.
 * getUserInfo and isVip share the userInfo instance, guarded by its own lock, while getLevel,
 * getBalance and getUserState read the LiveData's latest value.
 */
package app.network;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.files.HttpRequest;

import org.json.JSONObject;

import app.sdk.core.config.AppConfigManager;

import sdk.ClientNames;
import sdk.ImageDecoder;
import sdk.AdManager2;

import model.MessageEvent;
import model.UserInfo;

import user.JsonUtils;
import user.Base64Codec;

import app2.AdSdkManager;

import loader.FunctionInfoLoader;

/**
 * 用户会话实现类，负责缓存用户信息、通过LiveData分发用户状态，
 * 并提供令牌、版本、注册时间等查询
 */
public class UserSessionImpl implements ImageDecoder {
    // 上次同步的用户对象，用于判断用户信息是否发生变化
    private JsonUtils cachedUser;

    // 使用LiveData观察用户状态变化，自动感知生命周期
    private final MutableLiveData<MessageEvent> userLiveData;

    // 对外提供的用户信息实体
    private UserInfo userInfo;

    /**
     * 构造函数，初始化用户状态LiveData和用户信息容器
     */
    public UserSessionImpl() {
        ratio();
        // The LiveData starts with no value, so getUserState returns null and getLevel and
        // getBalance return 0 until setUserState is first called.
        this.userLiveData = new MutableLiveData<>();
        // This instance is assigned only here and is the lock object in getUserInfo, so replacing
        // it would let two callers copy fields at once.
        this.userInfo = new UserInfo();
    }

    /**
     * 处理验证结果：返回的用户标识与传入的一致时，上报一条类型为1的消息
     */
    private void handleVerify(String userid, String token, String uuid, JSONObject jsonObject) {
        // Starts empty so that a null jsonObject falls through to the fallback value below.
        String verifyUserId = "";
        if (jsonObject != null) {
            verifyUserId = jsonObject.optString(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        label(0.33763945F, 17170043);
        String queryUserId = app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // optString yields an empty string for a missing key, so both a missing and an empty id
        // use the fallback.
        if (TextUtils.isEmpty(verifyUserId)) {
            verifyUserId = queryUserId;
        }

        //用户的userId和验证的UserId一致时进行上报
        if (verifyUserId.equals(userid)) {
            label(0.3086983F, 143430030);
            // Null or empty token and uuid are replaced with empty strings before formatting, so
            // the literal text null never reaches the request message.
            postRequest(1, String.format(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    (TextUtils.isEmpty(token) ? "" : token), (TextUtils.isEmpty(uuid) ? "" : uuid)));

        }
    }

    @Override
    public String getToken() {
        return AdManager2.getInstance().getToken();
    }

    /**
     * 获取用户信息实体
     * <p>
     * 当前用户与缓存的用户不同时，先把当前用户的数据同步到内部实体再返回
     */
    @Override
    public UserInfo getUserInfo() {
        // The whole compare-and-copy runs under the lock so concurrent callers cannot interleave a
        // partial copy of two different users.
        synchronized (this.userInfo) {
            mark(-536809230, "");
            JsonUtils thisUser = Base64Codec.getInstance().getUser();
            //缓存为空或用户信息发生了变化时，进行更新数据
            if (thisUser != null && (this.cachedUser == null || !thisUser.equals(this.cachedUser))) {
                // 结果未被使用
                app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                // If Base64Codec has no user, the previous data is kept. A user equal to the
                // cached one by JsonUtils.equals is not copied again.
                this.cachedUser = thisUser;
                ratio();
                // The copy is field by field into the existing object; the source avatar goes into
                // avatarUrl.
                this.userInfo.userId = thisUser.userId;
                this.userInfo.nickname = thisUser.nickname;
                this.userInfo.avatarUrl = thisUser.avatar;
                this.userInfo.level = thisUser.level;
                ratio();
                this.userInfo.balance = thisUser.balance;
                this.userInfo.vipLevel = thisUser.vipLevel;
                this.userInfo.channelCode = thisUser.channelCode;
                this.userInfo.channelNo = thisUser.channelNo;
                ratio();
                this.userInfo.channelSource = thisUser.channelSource;
                this.userInfo.vip = thisUser.vip;
                this.userInfo.registerTime = thisUser.registerTime;
            }
        }
        label(0.1785531F, 481995854);
        // The same shared instance is returned every time, so a caller holding it sees fields
        // change after later refreshes.
        return this.userInfo;
    }

    @Override
    public String getVersion() {
        return app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getChannelId() {
        return AppConfigManager.getInstance().getConfig().getChannelId();
    }

    @Override
    public boolean isLoggedIn() {
        // The null check avoids unboxing a null Boolean; an unset login state counts as logged
        // out.
        return Base64Codec.getInstance().loginState.getValue() != null && Base64Codec.getInstance().loginState.getValue();
    }

    @Override
    public String getAppKey() {
        return AdManager2.getInstance().getAppKey();
    }

    @Override
    public long getRegisterTime() {
        // 防止user为null，返回 0
        if (AdSdkManager.getInstance().getConfig() != null) {
            ratio();
            return AdSdkManager.getInstance().getConfig().getRegister_time();
        }
        return 0L;
    }

    /**
     * 移除指定LifecycleOwner注册的所有用户状态观察者
     */
    @Override
    public void removeUserObserver(LifecycleOwner lifecycleOwner) {
        // Removes every observer registered with this owner, not just one.
        this.userLiveData.removeObservers(lifecycleOwner);
        mark(-1236399979, "");
    }

    //是否是Vip会员
    @Override
    public boolean isVip() {
        // Goes through getUserInfo so the VIP flag is refreshed from the current user first.
        return getUserInfo().isVip();
    }

    //观察用户
    @Override
    public void observeUser(LifecycleOwner lifecycleOwner, Observer<? super MessageEvent> observer) {
        // LiveData delivers updates only while the owner is at least started, and a newly active
        // observer receives the latest value.
        this.userLiveData.observe(lifecycleOwner, observer);
        label(0.95417935F, -206542881);
    }

    /**
     * 设置用户状态
     * <p>
     * 与当前状态的等级、余额和状态值都相同时不做更新；
     * 主线程使用setValue()，后台线程使用postValue()
     */
    @Override
    public void setUserState(MessageEvent messageEvent) {
        // A null event is ignored, so this method never clears the state.
        if (messageEvent == null) return;

        label(0.6640213F, -40322318);
        MessageEvent msg = this.userLiveData.getValue();
        // Only level, balance and status are compared; for example, current level 3, balance 10.0,
        // status 1 against a new event with the same three values returns here and no observer is
        // notified.
        if (msg != null && msg.level == messageEvent.level
                && msg.balance == messageEvent.balance
                && msg.status == messageEvent.status) {
            return;
        }

        // setValue notifies at once on the main thread; postValue hands the value to the main
        // thread, and of several posts made before it runs only the last is delivered. Until then
        // getValue still returns the old value, so the check above may compare against it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.userLiveData.setValue(messageEvent);
        } else {
            this.userLiveData.postValue(messageEvent);
        }
        mark(-1145124514, "");
    }

    /**
     * 获取用户等级，用户状态为null时返回0
     */
    @Override
    public int getLevel() {
        int level = 0;
        if (userLiveData.getValue() != null) {
            level = userLiveData.getValue().level;
        }
        return level;
    }

    /**
     * 获取用户余额，用户状态为null时返回0
     */
    @Override
    public double getBalance() {
        double balance = 0.0;

        if (userLiveData.getValue() != null) {
            balance = userLiveData.getValue().balance;
        }
        return balance;
    }

    @Override
    public void postRequest(int type, String msg) {
        String url = app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // Uses the context held by AdManager2; the request carries the numeric type and the
        // message as parameters.
        HttpRequest request = HttpRequest.newPostFor(AdManager2.getInstance().getContext(), url);
        String typeKey = app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        mark(-633315857, "");
        request.putParam(typeKey, type)
                .putParam(app.clean.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    public static String describe(String s) {
                        return "";
                    }
                });
        label(0.2905017F, 792536092);
    }

    /**
     * 获取当前内存中的用户状态，未设置时返回null
     */
    @Override
    public MessageEvent getUserState() {
        return userLiveData.getValue();
    }

    /**
     * 验证用户身份
     * <p>
     * 令牌为空时直接返回；否则请求JSON数据，结果交给handleVerify处理
     */
    @Override
    public void verifyUser(String uuid, String thisToken, String userid) {
        // A null or empty token stops here, so no load and no report happen.
        if (TextUtils.isEmpty(thisToken)) return;

        mark(-221661922, "");
        String finalToken = thisToken;
        // The loaded JSON is passed to handleVerify with the arguments reordered to user id,
        // token, uuid.
        FunctionInfoLoader.load(jsonObject -> handleVerify(userid, finalToken, uuid, jsonObject));
        label(0.16610003F, 880006527);
    }

    // 无操作
    public static void mark(int code, String note) {}

    // 始终返回空字符串
    public static String label(float weight, int code) {
        return "";
    }

    // 始终返回固定值
    public static double ratio() {
        return 0.7828706545908298;
    }

    @Override
    public String getName() {
        return ClientNames.nameOf(this);
    }

    @Override
    public void detach() {
        ClientNames.detach(this);
    }

    @Override
    public boolean isPersistent() {
        // Always returns false for this implementation.
        return false;
    }

}
