/*
 * Shows a full-screen risk warning page and keeps the user on it, reporting each showing as a
 * tracking event. The static launchers pass a type code, an optional code string, an ad flag and a
 * feedback flag into startRiskActivity. startRiskActivity adds a device ID stored in MMKV and
 * starts this activity. onCreate reads those extras, sends the event, fills the views and may load
 * a banner. While the page is alive, every other new activity reopens it. With feedback enabled,
 * finishing it starts another activity and then ends the app's processes.
 */
package app.risk.warning;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;

import org.json.JSONObject;

import app.ads.AdSdkFacade;
import app.ads.SensorsTracker;

import app2.AdSdkManager;

import app.device2.AppInfo2;
import app.util4.ScreenUtils2;

import ads.core.AdSdk;
import ads.core.BannerAdLoader;

import ads.config.AdConfig;
import app.ad.popup.ExemptActivity;
import app.ad.activity.OrientationFixActivity;

import app.main.sdk.R;

import codec.StringDecoder;

/**
 * Registers itself as an application-wide lifecycle callback in onCreate and unregisters in
 * onDestroy, so while an instance lives every newly created activity passes through
 * onActivityCreated.
 */
public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * These initial values stand when the intent is null; showAd and feedbackEnabled also default
     * to true when their extras are absent.
     */
    private boolean showAd = true;
    private String tipText;
    private String riskCode;
    /**
     * Holds one of the RISK_TYPE codes; 0, the getIntExtra default, makes onCreate finish right
     * away.
     */
    private int riskLevel;
    private boolean feedbackEnabled = true;

    /**
     * Type codes passed as the level extra; there is no code 6, and 11 has no text in getRiskText.
     */
    private static final int RISK_TYPE_1 = 1;
    private static final int RISK_TYPE_2 = 2;
    private static final int RISK_TYPE_3 = 3;
    private static final int RISK_TYPE_4 = 4;
    private static final int RISK_TYPE_5 = 5;
    private static final int RISK_TYPE_7 = 7;
    private static final int RISK_TYPE_8 = 8;
    private static final int RISK_TYPE_9 = 9;
    private static final int RISK_TYPE_10 = 10;
    private static final int RISK_TYPE_11 = 11;
    private static final int RISK_TYPE_12 = 12;

    /**
     * 启动风险提示页面（默认反馈入口开启）
     */
    private static void launchRisk(Context context, boolean showAd, String risk, int level) {
        startRiskActivity(context, showAd, risk, level, true);
    }

    /**
     * 启动风险提示页面
     *
     * @param enableFeedback 是否显示反馈入口，并在关闭页面时结束进程
     */
    private static void startRiskActivity(
            Context context,
            boolean showAd,
            String risk,
            int level,
            boolean enableFeedback
    ) {
        // A null context is ignored silently, so no page starts and no device ID is created.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        // An Application or Service context needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws;
        // an Activity context starts the page in that activity's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), risk);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), level);
        // 添加设备ID
        String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The ID is generated once and persisted in the default MMKV, so later launches and
        // onCreate's event reuse the same value.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = java.util.UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), enableFeedback);
        
        context.startActivity(intent);
    }

    public static void launchRiskType1(Context context) {
        // Only type 1 requests the banner ad; every other launcher passes showAd false.
        launchRisk(context, true, null, RISK_TYPE_1);
    }

    public static void launchRiskType2(Context context) {
        launchRisk(context, false, null, RISK_TYPE_2);
    }

    public static void launchRiskType3(Context context) {
        launchRisk(context, false, null, RISK_TYPE_3);
    }

    public static void launchRiskType4(Context context) {
        launchRisk(context, false, null, RISK_TYPE_4);
    }

    public static void launchRiskType5(Context context) {
        launchRisk(context, false, null, RISK_TYPE_5);
    }

    public static void launchRiskType7(Context context) {
        launchRisk(context, false, null, RISK_TYPE_7);
    }

    public static void launchRiskType8(Context context) {
        launchRisk(context, false, null, RISK_TYPE_8);
    }

    public static void launchRiskType9(Context context) {
        // Types 9, 10 and 11 pass a code string that is shown in tv_info and sent with the event;
        // the others pass null.
        launchRisk(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), RISK_TYPE_9);
    }

    public static void launchRiskType10(Context context) {
        // The only launcher that turns feedback off: the feedback entry is hidden and finish just
        // closes the page without exiting.
        startRiskActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), RISK_TYPE_10, false);
    }

    public static void launchRiskType11(Context context) {
        launchRisk(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), RISK_TYPE_11);
    }

    public static void launchRiskType11Variant(Context context) {
        // Same type code and path as launchRiskType11, with its own decoded code argument.
        launchRisk(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), RISK_TYPE_11);
    }

    public static void launchRiskType12(Context context) {
        launchRisk(context, false, null, RISK_TYPE_12);
    }

    /**
     * Maps a type code to the text sent with the tracking event; 11 and unknown codes, including
     * 0, give null, and JSONObject.put with a null value drops that key.
     */
    private String getRiskText(int riskType) {
        switch (riskType) {
            case RISK_TYPE_1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case RISK_TYPE_12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults match the field initialisers: ad on, feedback on, level 0.
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            tipText = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskLevel = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            feedbackEnabled = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        // An absent or empty tip extra falls back to a fixed message, so tv_tips is never blank.
        if (TextUtils.isEmpty(tipText)) {
            tipText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        
        // 发送风险事件
        JSONObject deviceParams = new JSONObject();
        // Device ID, code, level and text are gathered in order; a JSON failure is swallowed, and
        // the event is still sent with whatever was put before it.
        try {
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskCode);
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskLevel);
            deviceParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRiskText(riskLevel));
        } catch (Exception ignored) {}
        // Sent on every creation, including the level 0 case that finishes below.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceParams);
        
        // 设置操作按钮
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden finish, so with feedback enabled this press ends the
                // app.
                finish();
            }
        });
        
        // 设置提示文本
        TextView tvTips = (TextView) findViewById(R.id.tv_tips);
        tvTips.setText(tipText);
        
        // 加载广告
        if (showAd) {
            // The banner width is the screen width minus 76dp of side space; for example, if
            // dpToPx returns 228 on a 1080px screen, the width is 852px, and height 0 is passed.
            int screenWidth = ScreenUtils2.getScreenWidth(this);
            int paddingWidth = ScreenUtils2.dpToPx(this, 76f);
            AdConfig adConfig = new AdConfig.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(screenWidth - paddingWidth, 0)
                    .userId(AdSdkFacade.getSdkVersion())
                    .build();

            BannerAdLoader bannerAdLoader = AdSdk.getRewardService().createBannerLoader(adConfig, this);
            // A null loader means no banner; the listener callbacks are empty, so load errors have
            // no effect.
            if (bannerAdLoader != null) {
                bannerAdLoader.loadBannerAd((ViewGroup) findViewById(R.id.ad_container), new BannerAdLoader.BannerAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                    }
                }, false);
            }
        }

        // 设置详细信息文本
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        // Joins two fixed labels with the level and code; a null riskCode is rendered as the text
        // null by string concatenation.
        tvInfo.setText(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + riskLevel +
            StringDecoder.decode(new byte[]{}, new byte[]{}) + riskCode
        );
        
        // 设置反馈按钮
        TextView tvFeedback = (TextView) findViewById(R.id.tv_feedback);
        // 根据feedbackEnabled控制tvFeedback显示状态
        if (!feedbackEnabled) {
            // The click listener is still attached below, but a GONE view receives no taps.
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(v -> openFeedback(v));
        
        // 注册 ActivityLifecycleCallbacks
        getApplication().registerActivityLifecycleCallbacks(this);
        
        // Level 0 means no valid type arrived. Finish runs after registration, so onDestroy still
        // has a matching unregister, and with feedback on it exits the process.
        if (riskLevel == 0){
            finish();
        }
    }

    private void openFeedback(View v) {
        // Joins AppInfo2's prefix with a fixed suffix as the target and hands it to AdSdkFacade
        // with 0 and this activity.
        AdSdkFacade.startAction(0, AppInfo2.getAppPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), this);
    }

    @Override
    public void onDestroy() {
        // 取消注册 ActivityLifecycleCallbacks
        getApplication().unregisterActivityLifecycleCallbacks(this);
        // Unregistering first stops this instance from reopening the page after it is destroyed.
        super.onDestroy();
    }

    @Override
    public void finish() {
        // super.finish runs first; everything after it runs only when feedback is enabled.
        super.finish();
        if (feedbackEnabled){
            // An intent built from a fixed action and category is started with NEW_TASK and
            // CLEAR_TOP before the processes are ended.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                // A null or empty list skips the loop, and System.exit below still ends this
                // process.
                List<ActivityManager.RunningAppProcessInfo> appProcessList = activityManager.getRunningAppProcesses();
                if (appProcessList != null && !appProcessList.isEmpty()) {
                    // 关闭所有进程
                    for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
                        // Each listed pid is killed in list order.
                        android.os.Process.killProcess(appProcess.pid);
                    }
                }
            }
            // Reached only if the loop did not already end this process.
            System.exit(0);
        }
    }
    
    // ========== ActivityLifecycleCallbacks 接口实现 ==========
    
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 如果创建的是其他Activity，且不是被风险Activity放行的Activity，则重新弹出RiskWarningActivity
        // 排除RiskWarningActivity本身和被风险Activity放行的Activity
        boolean isRiskWarningActivity = RiskWarningActivity.class.getName().equals(activity.getClass().getName());
        // Classes are compared by exact name, so subclasses of either class are not exempt.
        boolean isWhitelisted = ExemptActivity.class.getName().equals(activity.getClass().getName());
        if (!isRiskWarningActivity && !isWhitelisted) {
            // Any other new activity reopens the page as type 7 with feedback on, using the SDK
            // manager's context, which gets NEW_TASK when it is not an Activity.
            launchRiskType7(AdSdkManager.getInstance().getContext());
        }
    }
    
    /**
     * The remaining callbacks are no-ops; only activity creation is watched.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // 不需要实现
    }
    
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // 不需要实现
    }
    
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // 不需要实现
    }
    
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // 不需要实现
    }
    
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // 不需要实现
    }
    
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // 不需要实现
    }
}
