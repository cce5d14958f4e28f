package valnorel.oadf9.dlw4.tubtfed9;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.core2.AppContextHolder;
import app.device.AppInitializer2;
import app.lifecycle.ActivityWatcher;
import app.module.ModuleInfo;
import app.network.ServicePlugins;
import app.module.ModuleManager;
import app.sdk.ad.splash.PrivacyActivity;
import app.sdk.ad.splash.SplashAdManager;
import app.sdk.ad.splash.SplashConfig;
import galvolix.rtsxpomj5.uqof6.BaseApplication;
import push.IPushConfig;
import sdk.AdManager2;
import vch.qqf.common.QfqBaseInitializer;

/**
 * The app's start (an Application, despite the name): sets up storage, context holders, the app settings and the
 * splash manager, then calls the app's hooks in order.
 */
public abstract class BaseSplashActivity extends BaseApplication {
    private IPushConfig pushConfig;
    private Class routerClass;

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        Utils.init(this);
        AppContextHolder.init(this);
        AdManager2.getInstance().init(this);
        ServicePlugins.registerAll();
        ActivityWatcher.register(this);
        AppInitializer2.initialize(this);

        initDependencies();
        initSdks();
        initLauncher();
        pushConfig = buildPushConfig();
        routerClass = getRouterClass();
        ModuleManager.getInstance().setModuleInfos(getModules());
        SplashAdManager.getInstance().initWithConfig(this, getNetworkConfig());

        // Consent given on an earlier run: the SDK modules start now (a first run starts them from the privacy screen).
        if (PrivacyActivity.isAgreed(this)) {
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
    }

    public void initDependencies() {
    }

    public void initSdks() {
    }

    public void initLauncher() {
    }

    public IPushConfig buildPushConfig() {
        return null;
    }

    public Class getRouterClass() {
        return null;
    }

    public List<ModuleInfo> getModules() {
        return null;
    }

    public SplashConfig getNetworkConfig() {
        return null;
    }
}
