package config;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

import app.reward.model.ApiResponse;
import app.reward.model.UserStatus;
import app.util4.ChannelUtils;
import common.AdHolder;

import app.reward.model.CheckinConfig;
import app.reward.model.UserInfo;
import app.util4.RequestBuilder;
import sdk.AdManager2;
import sdk.HttpCallbacks;

/**
 * The user's coin account (from the "ext" part of server answers) and the check-in configuration
 * (application/checkin-config) of the check-in and withdraw screens.
 */
public class ConfigManager {
    /** Coins per yuan when the account does not tell. */
    static final int DEFAULT_RATE = 10000;
    private static final ConfigManager INSTANCE = new ConfigManager();
    private final MutableLiveData<CheckinConfig> checkinInfo = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse<UserStatus>> coinData = new MutableLiveData<>();
    private final MutableLiveData<List<AdHolder>> dataLiveData = new MutableLiveData<>();
    private final Settings settings = new Settings();
    private ClickInterceptor clickInterceptor;
    private UserInfo userInfo;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        ApiResponse<UserStatus> response = new ApiResponse<>();
        response.ext = userInfo;
        if (Looper.myLooper() == Looper.getMainLooper()) coinData.setValue(response);
        else coinData.postValue(response);
    }

    public double getCoin() {
        return getCoinBalance();
    }

    /** Each account update from the server. */
    public void observeCoin(LifecycleOwner owner, Observer<ApiResponse<UserStatus>> observer) {
        coinData.observe(owner, observer);
    }

    public String getAppVersion() {
        return AppUtils.getAppVersionName();
    }

    public String getChannel() {
        return ChannelUtils.getChannel(Utils.getApp());
    }

    public MutableLiveData<CheckinConfig> getCheckinConfig() {
        return checkinInfo;
    }

    /** Rows of the user center. */
    public MutableLiveData<List<AdHolder>> getDataLiveData() {
        return dataLiveData;
    }

    public ClickInterceptor getClickInterceptor() {
        return clickInterceptor;
    }

    public String getUserId() {
        return userInfo == null ? "" : userInfo.getUid();
    }

    public int getScore() {
        return userInfo == null ? 0 : userInfo.getCoin();
    }

    public int getCoinBalance() {
        return getScore();
    }

    /** Coins per yuan: coin / cash of the account. */
    public int getRate() {
        if (userInfo == null || userInfo.getCash() <= 0 || userInfo.getCoin() <= 0) return DEFAULT_RATE;
        return (int) Math.round(userInfo.getCoin() / userInfo.getCash());
    }

    public int getCoinRate() {
        return getRate();
    }

    public Settings getSettings() {
        return settings;
    }

    public MutableLiveData<CheckinConfig> getCheckinInfoLiveData() {
        return checkinInfo;
    }

    /** Loads the check-in configuration after delayMillis; done runs when the answer is in. */
    public void refresh(Runnable done, int delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> RequestBuilder
                .get(AdManager2.getInstance().getBaseUrl(), "application/checkin-config")
                .send(new HttpCallbacks.ObjectCallback<CheckinConfig>() {
                    @Override
                    public Class<CheckinConfig> getClazz() {
                        return CheckinConfig.class;
                    }

                    @Override
                    public void onSuccess(CheckinConfig data) {
                        if (data != null) checkinInfo.setValue(data);
                    }

                    @Override
                    public void onFinish(boolean canceled) {
                        if (done != null) done.run();
                    }
                }), delayMillis);
    }

    /** Takes a user-center row click before the default action; true = handled. */
    public interface ClickInterceptor {
        boolean onItemClick(int position, AdHolder item);
    }

    /** Which withdraw ways are open without watching an ad first. */
    public static class Settings {
        private boolean primaryEnabled;
        private boolean secondaryEnabled;

        public boolean isPrimaryEnabled() {
            return primaryEnabled;
        }

        public boolean isSecondaryEnabled() {
            return secondaryEnabled;
        }
    }

    /**
     * The account's WeChat/Alipay binding from the user info the backend sent (UserViewModel, as
     * AdManager2.showWithdraw reads it; an account update carries no binding), or null before it.
     */
    public app.reward.model.BindStatus getUserInfo() {
        app.model.UserInfo user = app.user.UserViewModel.getInstance().getUserInfo();
        if (user == null || user.bind == null) return null;
        app.reward.model.BindStatus bind = new app.reward.model.BindStatus();
        bind.alipay = user.bind.alipay;
        bind.wechat = user.bind.wechat;
        return bind;
    }

    /** Loads the check-in configuration now. */
    public void refresh() {
        refresh(null, 0);
    }
}
