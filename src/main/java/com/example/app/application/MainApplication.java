/*
 * Wires app-wide startup into the splash base class that this type extends. onCreate registers a
 * foreground listener that posts a red-dot refresh event. initSdks starts the loaders, session,
 * payment and user-detail requests, then fetches the promo config, either at once or after an
 * AB-test pay config arrives. The remaining overrides give the base class its push settings,
 * router screen, module list and splash configuration, and a separate field holds an Intent for
 * later pickup.
 */
package com.example.app.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.sdk.ad.splash.SplashConfig;
import com.example.app.ui.web.WebActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import valnorel.oadf9.dlw4.tubtfed9.BaseSplashActivity;

import sdk.AdManager2;

import app.api.VipManager;

import event.AuditEvent;

import app.pay.PayManager;

import app.util4.DecimalFormatter;

import org.greenrobot.eventbus.EventBus;

import app.history.HistoryManager;
import app.history.PromoConfig;

import loader.FunctionInfoLoader;

import template.TemplateInfoLoader;

import push.IPushConfig;

import app.module.ModuleInfo;

public class MainApplication extends BaseSplashActivity {

    public boolean launched;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Each time any activity brings the app to the foreground, an AuditEvent with key
        // "REFRESH_RED_DOT" and true is posted on the default EventBus. Going to the background
        // does nothing.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                EventBus.getDefault().post(new AuditEvent("REFRESH_RED_DOT",true));
            }

            @Override
            public void onBackground(Activity activity) {

            }
        });

    }

    @Override
    public void initDependencies() {

    }

    @Override
    public void initSdks() {
        // The base initialisation runs first, then FunctionInfoLoader, the history session (with
        // the application context) and the payment manager are set up, in that order.
        super.initSdks();
        FunctionInfoLoader.init();

        HistoryManager.getInstance().initSession(getApplicationContext());
        PayManager.getInstance().init();


        //刷新用户身份信息
        VipManager.getInstance().requestUserDetail(null);

        //如果设置了abTest支付分组，则先请求一次配置接口
        int adType = DecimalFormatter.readIntPref("ABTEST_PAY");
        // A stored value of -1 is treated as "no pay group set". Any other value is passed to
        // requestConfig as the ad type.
        if (adType != -1) {
            // In the AB-test branch, fetchConfig runs only inside the response callback. Before it
            // runs, TemplateInfoLoader's in-memory JSON and its MMKV entry are both cleared, so
            // template data is rebuilt after the group's config arrives.
            AdManager2.getInstance().requestConfig(adType, response -> {
                TemplateInfoLoader.getInstance().cachedJson = null;
                MMKV.defaultMMKV().removeValueForKey(TemplateInfoLoader.getInstance().getCacheKey());
                PromoConfig.getInstance().fetchConfig();
            });
        } else {
            // With no group set, the promo config is fetched straight away.
            PromoConfig.getInstance().fetchConfig();
        }
    }

    @Override
    public void initLauncher() {

    }

    /**
     * Returns a JSON object with the single key resourcePackageName. If put throws, the exception
     * is printed and the object comes back without that key.
     */
    public JSONObject buildResourceInfo() {
        JSONObject resource = new JSONObject();
        try {
            resource.put("resourcePackageName", "galvolix.siblkto6.vlqrtaebw0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resource;
    }

    @Override
    public IPushConfig buildPushConfig() {
        // Builds the push config with logging and debug off, sending disabled, auto-init and
        // offline on, and the channel carrying the resource JSON from buildResourceInfo.
        return new IPushConfig.Builder().setAppId("YOUR_APP_ID").setAppKey("YOUR_APP_KEY").setLogEnabled(false).setDebug(false).setAppSecret("YOUR_APP_SECRET").setAutoInit(true).setSendEnabled(false).setChannel("umeng_push", buildResourceInfo()).setOffline(true).setProcessName(StringUtils.isEmpty("") ? null : "").build();
    }

    @Override
    public Class getRouterClass() {
        return WebActivity.class;
    }

    @Override
    public List<ModuleInfo> getModules() {

        List<ModuleInfo> list = new ArrayList<>();

        // Exactly one module entry is returned, rebuilt as a new list on every call.
        list.add(new ModuleInfo(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3"));


        return list;
    }

    /**
     * Only the getter and setter touch this field. Nothing in this class sets or clears it.
     */
    private Intent pendingIntent;

    public Intent getPendingIntent() {
        return pendingIntent;
    }

    public void setPendingIntent(Intent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }


    @Override
    public app.sdk.ad.splash.SplashConfig getNetworkConfig() {
        SplashConfig config = super.getNetworkConfig();
        // If the base class gives no config, a fresh SplashConfig is used, so the flag below can
        // always be set.
        if(config==null){
            config = new SplashConfig();
        }
        config.setOriginalLogicLoadSplash(true);

        return config;
    }
}
