package app.core.newcomer.flow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

import config.AdConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sdk.AdManager2;

/**
 * Runs the newcomer flow from the home screen: loads the newcomer config (application/newcomer-config),
 * then shows the red packet offer (NewcomerRewardDialog; a user who already had it gets the yuanbao reward
 * prompt), and when the offer closes, the 7-day check-in (NewcomerCheckInActivity in main mode, else
 * CheckinDialog) while check-in is on and not done today.
 */
public class AdFlowController {
    public interface ConfigCallback {
        void onConfig(AdConfig config);
    }

    static final String KEY_SHOWN = "newcomer_reward_shown";
    private static final AdFlowController INSTANCE = new AdFlowController();
    private final Handler main = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    private WeakReference<Activity> host = new WeakReference<>(null);
    private AdConfig config;
    private boolean checkinStarted;
    private boolean paused;

    public static AdFlowController getInstance() {
        return INSTANCE;
    }

    public AdConfig getConfig() {
        return config;
    }

    public void setConfig(AdConfig config) {
        this.config = config;
    }

    public boolean isMainMode() {
        return config != null && config.mainMode;
    }

    public void attachSplashActivity(Activity activity) {
        host = new WeakReference<>(activity);
    }

    /** Loads the config, hands it to the callback and starts the flow. */
    public void showSplash(Activity activity, ConfigCallback callback) {
        attachSplashActivity(activity);
        String base = AdManager2.getInstance().getBaseUrl();
        Request request;
        try {
            // HomeActivity.registerAccountListener hands its callback this config, and the
            // newcomer screens (NewcomerRewardDialog, RewardPromptDialog, RewardLoadingActivity,
            // CheckinResultDialog, SignInActivity) read it through getConfig().
            request = new Request.Builder().url((base == null ? "" : base) + "application/newcomer-config").get().build();
        } catch (IllegalArgumentException e) {
            return;
        }
        if (client == null) client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                response.close();
                JSONObject data;
                try {
                    data = new JSONObject(body).optJSONObject("data");
                } catch (Exception e) {
                    return;
                }
                if (data == null) return;
                AdConfig loaded = new Gson().fromJson(data.toString(), AdConfig.class);
                main.post(() -> {
                    config = loaded;
                    if (callback != null) callback.onConfig(loaded);
                    start();
                });
            }
        });
    }

    /** First step: the red packet offer, once per user; afterwards the yuanbao reward prompt. */
    public void start() {
        checkinStarted = false;
        paused = false;
        if (config == null) return;
        if (!isShown()) {
            open("app.core.newcomer.ui.NewcomerRewardDialog");
        } else if (config.showAd && config.isValid()) {
            open("app.core.newcomer.ui.RewardPromptDialog");
        } else {
            onResume(true);
        }
    }

    /** The offer finished (closed or claimed): go on with the check-in. */
    public void onResume(boolean isClose) {
        setShown(true);
        if (checkinStarted || paused || config == null) return;
        if (config.enabled && config.dayRewards != null && config.dayRewards.size() == 7 && !config.isCompleted()) {
            checkinStarted = true;
            open(isMainMode() ? "app.core.reward.newcomer.checkin.NewcomerCheckInActivity" : "app.core.newcomer.ui.CheckinDialog");
        }
    }

    /** The check-in was closed: the flow ends here. */
    public void onPause() {
        paused = true;
    }

    public void setShown(boolean shown) {
        MMKV.defaultMMKV().encode(KEY_SHOWN, shown);
    }

    public boolean isShown() {
        return MMKV.defaultMMKV().decodeBool(KEY_SHOWN, false);
    }

    /** The popup ad of a step: shown through the ad facade when the step has a popup code. */
    public void showAdDialog(AdConfig adConfig) {
        Activity activity = host.get();
        if (adConfig == null || adConfig.popupId == -1 || activity == null) return;
        AdManager2.getInstance().show(activity, String.valueOf(adConfig.popupId));
    }

    public void release() {
        host.clear();
        main.removeCallbacksAndMessages(null);
    }

    private void open(String screen) {
        Activity activity = host.get();
        Context context = activity != null ? activity : AdManager2.getInstance().getContext();
        if (context == null) return;
        Intent intent = new Intent().setClassName(context, screen);
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
