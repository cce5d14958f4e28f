/*
 * Singleton that wires an app's ad and analytics libraries together and tells registered listeners
 * when setup ends. init3 runs initCore once; then a chain of callbacks (tracker start, TimeSource
 * and SensorsTracker setup, a scheduled step) leads to a remote config request. A good response is
 * stored in config and configJson, and startupChecks then starts the ATSDK, media and HiAd
 * libraries depending on signature-checked flags. Results reach listeners through postResult on
 * the main thread, and each registration is answered once. Click ids, position results and a
 * one-shot user-info request that may open AnnouncementActivity are handled on the side, with MMKV
 * flags keeping some events to one send.
 */
package app2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.ads.SensorsTracker;

import app.ads2.TimeSource;
import app.ads2.AdCounter;

import ads.core.ProviderConfig;
import ads.core.InitListener;
import ads.core.AdRequest;

import codec.StringDecoder;

import app.ads4.AdPositionChecker;

import sdkerror.ViewFallbackExtractor;

import app.device2.Counter;
import app.device2.EnvironmentDetector;
import app.device2.PrefUtils;
import app.device2.JsonUtils;
import app.device2.AdLoader;
import app.device2.DeviceUtils2;
import app.device2.ThreadHelper;
import app.device2.Tracker;
import app.device2.PackageInfoHelper;

import sdkconfig.MessageEvent;

import androidx.annotation.NonNull;

import ads.config.UserInfoBean;
import app.core.data.ads.config.AdConfigs;
import ads.config.AdSlotIds;

import app.event.json.DeviceInfo;

import ads.popup.LoadingViewProvider;

import ads.settings.AdSettings;

import app.ad.popup.AnnouncementActivity;

import db.helper.AdEventTracker;

import media.AdLoadListener;
import media.MediaSdk;

import loading.LoadingManager;

import TrackerHub.AdTracker;
import trackerhub.ResponseCallback;

/**
 * Keeps all setup state in one process-wide instance from getInstance. The init chain fills fields
 * step by step, so getters return null or false until the matching step has run.
 */
public class AdSdkManager {

    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key of the persisted flag that onPlatformResult sets after its position event goes out.
     * While it is true, setPositionChecker drops new checkers and onPlatformResult sends nothing.
     */
    private static final String sentFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public int getVersionCode() {
        return 4064;
    }

    /**
     * Set by initCore or setSession; many getters read ids and settings from it and return null
     * while it is unset.
     */
    public AdRequest session;
    private Application application;
    /**
     * Created anew on every init3 call. requestPlatformConfig uses it, so init3 must run before a
     * config response reaches startupChecks.
     */
    private ActivityExtractor requester;
    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AdSdkManager instance = null;
    private Tracker tracker;
    /**
     * Listeners waiting for the init result; notifyListeners removes each one after calling it, so
     * a registration is answered once.
     */
    private final List<InitListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set at the end of initCore; later initCore calls return at once, so only the first call
     * binds application, session and tracker.
     */
    private boolean initialized = false;
    /**
     * Set by initHuaweiSdk when its checks pass; getAdSessionInfo returns settings only while it
     * is true.
     */
    private boolean huaweiReady;
    /**
     * Set by initMediaSdk when its checks pass; getChannelInfo returns settings only while it is
     * true.
     */
    private boolean mediaReady;
    /**
     * Set in the platform request's failure callback to whether an ATSDK platform matched.
     */
    private boolean skipInstallCollect;
    /**
     * Only ever set to true in this class, so launchRedirect sends its user-info request at most
     * once per process.
     */
    private boolean requestInFlight = false; // 标志位，防止多次请求
    /**
     * In-memory twin of the MMKV click flag: it stops repeat work within the process, while the
     * MMKV flag stops it across launches.
     */
    private final AtomicBoolean clickHandled = new AtomicBoolean(); // 标志位，防止多次发送点击事件

    private String cachedDeviceId;                                   // 首次生成后缓存，杜绝重复计算
    private UserInfoBean userInfo;

    /**
     * Raw text of the last accepted config response; matchConfigValue searches it with regexes.
     */
    private String configJson;
    private AdConfigs.AdConfigModel config;
    /**
     * Checker held by setPositionChecker until onPlatformResult sends its event and clears it.
     */
    private AdPositionChecker pendingCallback;

    /**
     * The unsynchronized check skips the lock once the instance exists; the inner check stops two
     * threads that both saw null from creating two instances.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return application;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isSkipInstallCollect() {
        return skipInstallCollect;
    }

    /**
     * Returns the session's debug flag, or true when no session is set; requestPlatformConfig
     * passes this value to the platform request.
     */
    public boolean isPrivacyAllowed() {
        if (session != null) {
            return session.isDebugEnabled();
        }
        return true;
    }

    public String getAppIdString() {
        if (session == null || DeviceUtils2.isNullOrEmpty(session.getAppIdString())) {
            return null;
        }
        return session.getAppIdString();
    }

    public String getChannel() {
        if (config == null || DeviceUtils2.isNullOrEmpty(config.getChannel())) {
            return getChannelName();
        }
        return config.getChannel();
    }

    /**
     * Looks the id up from application on each call until a non-empty value is cached. Before
     * initCore, application is null, so the cached value (null at first) is returned; if the
     * lookup throws, the current cache is returned.
     */
    public String getDeviceId() {
        if(DeviceUtils2.isNullOrEmpty(cachedDeviceId)){
            try {
                Context context = application;
                if (context != null) {
                    synchronized (this) {
                        cachedDeviceId = DeviceUtils2.getDeviceId(context);
                    }
                }
            } catch (Exception e) {
                return cachedDeviceId;
            }
        }
        return cachedDeviceId;
    }

    /**
     * Token from the user info's ext, null when the user info, its ext or the token is missing or
     * empty.
     */
    public String getToken2() {
        if (userInfo == null || userInfo.getExt() == null || DeviceUtils2.isNullOrEmpty(userInfo.getExt().getToken())) {
            return null;
        }
        return userInfo.getExt().getToken();
    }

    public String getChannelName() {
        if (session == null || DeviceUtils2.isNullOrEmpty(session.getAppKey())) {
            return null;
        }
        return session.getAppKey();
    }

    /**
     * Prefers a positive config app id as text, so 1234 gives "1234". With no config or an id of 0
     * or less it falls back to getSessionAppId, which reads session.getDeviceId().
     */
    public String getAppId() {
        if (config != null && config.getAppId() > 0) {
            return config.getAppId() + "";
        }
        return getSessionAppId();
    }

    public String getAppSecret() {
        if (session == null || DeviceUtils2.isNullOrEmpty(session.getAppName())) {
            return null;
        }
        return session.getAppName();
    }

    public String getModelId() {
        if (userInfo == null || DeviceUtils2.isNullOrEmpty(userInfo.getModel().getId())) {
            return null;
        }
        return userInfo.getModel().getId();
    }

    public String getSessionAppId() {
        if (session == null || DeviceUtils2.isNullOrEmpty(session.getDeviceId())) {
            return null;
        }
        return session.getDeviceId();
    }

    /**
     * Rebuilds the signed text as secret + app id + channel + ft + aft and compares its hex hash
     * with getFtSign. By Java string rules a null part becomes the text "null", so the sign must
     * be built the same way. isFtVerified, isAftVerified and every check built on them are false
     * while this fails or config is null.
     */
    public boolean isConfigSigned() {
        if (config != null) {
            String ft = config.getFt();
            String aft = config.getAft();
            String sign = config.getFtSign();
            String temp = getAppSecret() + config.getAppId() + config.getChannel() + ft + aft;
            String sign2 = app.device2.HashUtils.hashToHex(temp);
            return !TextUtils.isEmpty(sign2) && sign2.equals(sign);
        }
        return false;
    }

    /**
     * 检测配置标识第二位是否为 '1'
     *
     * @param ft
     * @return
     */
    private boolean isFlagSet(String ft) {
        // 判断字符串是否为空或长度是否有效
        if (!TextUtils.isEmpty(ft) && ft.length() >= 2) {
            // Example: "01" and "x1z" pass, "10" fails, and "1" is too short, so false.
            return ft.charAt(1) == '1';
        }
        return false;
    }

    public boolean isFtVerified() {
        if (isConfigSigned()) {
            return isFlagSet(config.getFt());
        }
        return false;
    }

    public boolean isAftVerified() {
        if (isConfigSigned()) {
            return isAftFlagSet(config.getAft());
        }
        return false;
    }

    private boolean isAftFlagSet(String ft) {
        // 判断字符串是否为空或长度是否有效
        if (!TextUtils.isEmpty(ft) && ft.length() >= 2) {
            return ft.charAt(1) == '1';
        }
        return false;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Returns the same session settings as getAdSessionInfo; the two differ only in which
     * readiness flag gates them.
     */
    public AdSlotIds getChannelInfo() {
        if (mediaReady && session != null) {
            return session.getSettings();
        }
        return null;
    }

    public AdSlotIds getAdSessionInfo() {
        if (huaweiReady && session != null) {
            return session.getSettings();
        }
        return null;
    }

    public String getConfigJson(){
        return configJson;
    }

    public String getUserId() {
        return getModelId();
    }

    public AdConfigs.AdConfigModel getAdConfigModel() {
        return getConfig();
    }

    public void onActivityResumed(Activity activity) {
        trackClickId(activity);
    }

    /** The splash filter: a splash may show unless the ad config turns splash ads off. */
    public boolean isAllowed(String startType) {
        AdConfigs.AdConfigModel model = getConfig();
        // Example: top_unEnable present with splashEnable 0 gives false; top_unEnable null and
        // csj_unEnable with splashEnable 1 gives true; no config gives true.
        AdConfigs.UnitedEnable enable = model == null ? null
                : model.getTop_unEnable() != null ? model.getTop_unEnable() : model.getCsj_unEnable();
        return enable == null || enable.getSplashEnable() > 0;
    }

    public AdConfigs.AdConfigModel getConfig() {
        return config;
    }

    /**
     * Runs only after a config response was accepted. On API level 25 or lower with
     * DeviceUtils2.isEmulatorDevice true, an unverified ft flag ends setup here: listeners hear
     * success and no ad library is started. Otherwise an unverified aft flag turns off
     * install-status collection in GlobalSetting before the three init steps run.
     */
    private void startupChecks() {
        if (DeviceUtils2.getSdkVersion() <= 25 && DeviceUtils2.isEmulatorDevice()) {
            if (!isFtVerified()) {
                postResult(true, 0, null);
                return;
            }
        }

        if (!isAftVerified()) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }

        requestPlatformConfig();

        initMediaSdk();

        initHuaweiSdk();

    }

    /**
     * Each call adds the listener and restarts the tracker chain, even when core init already ran.
     */
    public void init3(Application app, AdRequest baseConfig, InitListener callback) {
        this.requester = new ActivityExtractor(app);

        if(!initialized) {
            initCore(app, baseConfig);
        }

        addListener(callback);

        startTracking();
    }

    private void startTracking() {
        // 1️⃣ 启动采集核心
        tracker.start(application, this::onTrackerInit);
    }

    /**
     * Second link of the chain, called by the tracker with a value this method does not use.
     * session must be set, since its debug flag and device id are read here.
     */
    private void onTrackerInit(String imei) {
        // 2️⃣ TimeSource 挂接
        TimeSource.attach(application);

        // 3️⃣ 初始化事件追踪
        SensorsTracker.init(
                application,
                session.isDebugEnabled(),
                session.getDeviceId(),
                this::runDeferredInit
        );
    }

    /**
     * Defers the network part of setup through TimeSource, which onTrackerInit attached just
     * before.
     */
    private void runDeferredInit() {
        // 延迟执行
        TimeSource.schedule(() -> {
            initTrackerAndConvert();
        });
    }

    /**
     * Binds application and session, creates the tracker and sets up MMKV, which the later
     * MMKV.defaultMMKV calls need. initialized is set last, so a throw part way leaves it false
     * and the next call runs again.
     */
    public void initCore(Application application2, AdRequest baseConfig) {

        if (initialized) {
            return;
        }

        application = application2;

        //=================初始化集成逻辑=========================
        this.session = baseConfig;

        tracker = new Tracker();

        // mmkv
        MMKV.initialize(application2);

        AdEventTracker.getInstance().init(application);

        LoadingManager.setViewProvider(new LoadingViewProvider());

        initialized = true;

    }

    /**
     * Preloads media only when the device maker matches a fixed name, the slot's channel equals
     * getChannel(), a media id exists and the ft flag is not verified. A verified ft flag returns
     * with mediaReady left false. The load callbacks ignore their results.
     */
    private void initMediaSdk() {
        if (session == null) {
            return;
        }
        AdSlotIds slot = session.getSettings();
        if (slot == null) {
            return;
        }

        String provider = slot.getChannel();
        String adID = slot.getMediaId();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            if (TextUtils.equals(provider,  getChannel())) {
                if (!TextUtils.isEmpty(adID)) {
                    if (isFtVerified()) {
                        return;
                    }
                    mediaReady = true;

                    MessageEvent spe = new MessageEvent.Builder()
                            .setMediaId(slot.getMediaId())
                            .setFlag(true)
                            .build();

                    // 预加载
                    MediaSdk.getInstance()
                            .load(application, spe, new AdLoadListener() {
                                @Override
                                public void onLoaded() {
                                }

                                @Override
                                public void onError(@NonNull ViewFallbackExtractor spError) {
                                }
                            });
                }
            }

        }
    }

    /**
     * Uses the same gate as initMediaSdk without the media id test. When it passes, huaweiReady is
     * set and HiAd logging, install notify, activate style and user info are switched on.
     */
    private void initHuaweiSdk() {
        if (session == null) {
            return;
        }
        AdSlotIds slot = session.getSettings();
        if (slot == null) {
            return;
        }

        String provider = slot.getChannel();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            if (TextUtils.equals(provider,  getChannel())) {
                if (isFtVerified()) {
                    return;
                }
                huaweiReady = true;

                // 开启 SDK 的工作日志
                IHiAd adSdk = HiAd.getInstance(application);
                adSdk.initLog(true, android.util.Log.INFO);

                adSdk.setAppInstalledNotify(false);

                adSdk.setAppInstalledNotify(true);

                // 应用激活状态
                adSdk.setAppActivateStyle(1);

                adSdk.setAppActivateStyle(2);

                // 开启用户信息功能
                adSdk.enableUserInfo(true);

            }

        }
    }

    /**
     * Skips the report only when both flags verify, so it fires when either one fails. A failing
     * put is swallowed, leaving only the fields set before it; device, environment and install
     * info are added afterwards either way.
     */
    private void reportTurnInfo() {
        if (config != null) {
            int turn = config.getTurn();
            int adTurn = config.getAdTurn();
            boolean ft = isFtVerified();
            boolean aft = isAftVerified();
            if (ft && aft) {
                return;
            }
            JSONObject obj = new JSONObject();
            try {
                // 添加需要上报的参数
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adTurn);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ft);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aft);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getFtValue());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdKey());
            } catch (Throwable e) {
            }
            Context context = AdSdkManager.getInstance().getContext();
            DeviceUtils2.putDeviceInfo(context, obj);
            EnvironmentDetector.putEnvironmentInfo(context, obj);
            PackageInfoHelper.fillInstallInfo(context, obj);
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
        }
    }

    /**
     * Builds a regex from a fixed prefix, the key and a fixed suffix, and returns group 1 of the
     * first match in configuration. The key is inserted as regex text, not quoted. Empty
     * configuration, no match, or any exception from compiling or matching gives null.
     */
    private String matchConfigValue(String key, String configuration) {
        String returnValue = null;
        if (TextUtils.isEmpty(configuration)) {
            return null;
        }
        try {
            Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(configuration);
            if (matcher.find()) {
                returnValue = matcher.group(1);
            }
        } catch (Throwable e) {
            return null;
        }

        return returnValue;
    }

    /**
     * Reads configJson, so it returns null until a config response has been accepted.
     */
    public String getFtValue() {
        return matchConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson);
    }

    public String getAdKey() {
        return matchConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}), configJson);
    }

    public String getTrackerExt() {
        if (tracker != null) {
            return tracker.getExt();
        }
        return null;
    }

    public String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Synchronized and duplicate-checked, so a listener added twice is notified once.
     */
    private synchronized void addListener(InitListener callback) {
        if (callback == null) {
            return;
        }
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    /**
     * After registering, it either answers at once when a config is already stored, or restarts
     * the tracker chain when initCore has created a tracker. With neither, the listener waits for
     * a later init3. A posted success reaches every listener in the list, not only this one.
     */
    public void registerListener(InitListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        // 如果已经初始化完成，立即通知
        if (AdSdkManager.getInstance().getConfig() != null) {
            postResult(true, 0, null);
        } else if (tracker != null)
            startTracking();
    }

    /**
     * Last link of the chain: AppLog setup, then the config request with the tracker's ext value,
     * then provider registration. Registration runs right away and does not wait for the config
     * response.
     */
    private void initTrackerAndConvert() {

        initAppLog();

        String ext = getTrackerExt();

        uploadDeviceInfo(ext);

        // 注册广投SDK
        ProviderConfig.getProviderConfig().register(application, null);
    }

    /**
     * session must be set. The request carries the session ext, plus the given value as oaid when
     * it is non-empty. Every outcome ends in launchRedirect.
     */
    public void uploadDeviceInfo(String oaid) {
        DeviceInfo request = new DeviceInfo();
        request.setExt(session.getExt());
        if (!DeviceUtils2.isNullOrEmpty(oaid)) {
            request.setOaid(oaid);
        }
        AdSettings.getInstance().init(application);
        AdTracker.getInstance().requestConfig(request, new ResponseCallback() {
            @Override
            public void onError(int code, String message, String detail) {
                String errorMessage = TextUtils.isEmpty(message) ? detail : message;
                try {
                    JSONObject obj = new JSONObject();
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    AdTracker.getInstance()
                            .reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
                } catch (Exception ignored) {
                }
                postResult(false, -1, errorMessage);
                launchRedirect();
            }

            @Override
            public void onSuccess(String data) {
                // A response is accepted only when parsing yields a model and status 0; otherwise
                // the raw data is reported and listeners get failure code -1.
                AdConfigs response = JsonUtils.fromJson(data, AdConfigs.class);
                if (response != null && response.getModel() != null && response.getStatus() == 0) {
                    // configJson and config must be set before startupChecks, since its flag
                    // checks and requestPlatformConfig read them.
                    configJson = data;
                    config = response.getModel();
                    PrefUtils.putInt(application,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            response.getModel().getTurn());
                    PrefUtils.putInt(application,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            response.getModel().getAdTurn());
                    MMKV mmkv = MMKV.defaultMMKV();
                    mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                    Counter.update(response.getModel());
                    // On this path listeners hear the result later, from startupChecks or the
                    // platform request callbacks.
                    startupChecks();
                    SensorsTracker.trackAppInstall2();
                    AdCounter.getInstance().init(application);
                    reportTurnInfo();
                } else {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                        AdTracker.getInstance()
                                .reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
                    } catch (Exception ignored) {
                    }
                    postResult(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                launchRedirect();
            }
        });
    }

    /**
     * Returns without AppLog setup when the session user id is empty; the session app key is
     * passed as the second InitConfig value.
     */
    private void initAppLog() {
        String appId =  session.getUserId();
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        String saltString = session.getAppKey();
        InitConfig initConfig = new InitConfig(appId, saltString);
        initConfig.setUriConfig(0);
        // 1. 关闭 IMEI 采集
        initConfig.setImeiEnable(false);
        // 2. 关闭自动埋点
        initConfig.setAutoTrackEnabled(false);
        // 3. 控制SDK是否打印Log
        initConfig.setLogEnable(true);
        // 4. 关闭序列号采集
        initConfig.setSerialNumberEnable(false);
        // 5. 控制是否采集mac地址
        initConfig.setMacEnable(false);
        // 6. 是否统计GAID
        initConfig.setGaidEnabled(false);
        // 7. 是否开启数据加密
        AppLog.setEncryptAndCompress(true);
        initConfig.setEnablePlay(true);

        BDConvert.getInstance().init(application);

        // 8. 初始化日志采集
        AppLog.init(application, initConfig);
    }

    private void showAnnouncement(String text, boolean once) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the Application
        // context rather than from an Activity.
        Intent intent = new Intent(application, AnnouncementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), once);
        application.startActivity(intent);
    }

    /**
     * Posting to the main looper makes listeners run on the main thread, after the caller returns.
     */
    private synchronized void postResult(boolean success, int code, String message) {
        mainHandler.post(() -> notifyListeners(success, code, message));
    }

    private void notifyListeners(boolean success, int code, String message) {
        if (listeners.size() > 0) {
            // Each listener is removed right after its call. Example: two listeners and a success
            // post give two onInitSuccess calls and an empty list, so a later postResult with no
            // new listeners does nothing.
            Iterator<InitListener> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                InitListener listener = iterator.next();
                if (success) {
                    listener.onInitSuccess();
                } else {
                    listener.onInitFailed(code, message);
                }
                iterator.remove();
            }
        }
    }

    /**
     * Cheap in-memory check on the calling thread; the MMKV read and click lookup run on a
     * ThreadHelper worker.
     */
    public void trackClickId(Activity activity) {
        if (activity != null && !clickHandled.get()) {
            ThreadHelper.execute(() -> handleClickId(activity));
        }
    }

    private void handleClickId(Activity activity) {
        if (!MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                && !clickHandled.get()) {
            String clickId = BDConvert.getClickId(activity);
            // An empty click id leaves both flags unset, so a later resume tries again.
            if (TextUtils.isEmpty(clickId)) {
                return;
            }
            // Both flags are set before the event is sent, so the click event goes out at most
            // once while the MMKV flag stays true.
            clickHandled.set(true);
            MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickId);
            } catch (Throwable ignored) {
            }
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
        }
    }

    /**
     * slotId receives the platform's app key from requestPlatformConfig. Custom map entries with
     * empty values are dropped, and any error while building the map is swallowed so the SDK still
     * starts.
     */
    private void initAtSdk(AdConfigs.AdConfigModel model, String appId, String slotId) {
        try {
            Map<String, String> customData = model.getDimension(); // 通过API获取数据
            if (customData != null && !customData.isEmpty()) {
                // 过滤空值
                Map<String, String> safeMap = new HashMap<>();
                for (Map.Entry<String, String> entry : customData.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        safeMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (safeMap.size() > 0) {
                    ATSDK.initCustomMap(safeMap);
                }
            }
        } catch (Exception e) {
        }

        ATSDK.deniedUploadDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 检测集成
        ATSDK.integrationChecking(application);

        ATSDK.init(application, appId, slotId);
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Fails listeners with -1 when no config is stored. The first platform whose channel matches
     * either fixed name starts ATSDK, and the platform request then runs whether or not one
     * matched. With no platforms, listeners get success at once.
     */
    private void requestPlatformConfig() {
        AdConfigs.AdConfigModel config = getConfig();
        if (config == null) {
            postResult(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<AdConfigs.PlatformBean> platforms = config.getPlatform();
        if (platforms != null && !platforms.isEmpty()) {

            boolean matched = false;
            for (AdConfigs.PlatformBean platform : platforms) {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform.getChannel())) {

                    String appId = platform.getId();
                    String appSecret = platform.getAppKey();
                    initAtSdk(config, appId, appSecret);
                    matched = true;
                    break;
                }
            }

            final boolean matchedCopy = matched;
            String appId = AdLoader.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 发起请求
            requester.request(session.getAppIdString(), appId, isPrivacyAllowed(), new ActivityExtractor.ExtractCallback() {
                @Override
                public void onFailed(int code, String message) {
                    // A failed request still reports success when an ATSDK platform matched:
                    // matched true with any code calls onInitSuccess. With no match, listeners get
                    // onInitFailed with the request's code and message.
                    skipInstallCollect = matchedCopy;
                    reportResult(matchedCopy, code, message);
                    postResult(matchedCopy, code, message);
                }

                @Override
                public void onSuccess() {
                    postResult(true, 0, null);
                }
            });
        } else {
            postResult(true, 0, null);
        }

    }

    /**
     * Errors while building or sending are swallowed, so this report never changes the init
     * result.
     */
    private void reportResult(boolean matched, int code, String msg) {
        try {
            JSONObject obj = new JSONObject();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isFtVerified());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAftVerified());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), matched);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
        } catch (Throwable t) {
        }
    }

    public void setSession(AdRequest session) {
        this.session = session;
    }

    /**
     * Once the position event has been sent, a new checker is reset and not kept; otherwise it
     * replaces any pending one.
     */
    public void setPositionChecker(AdPositionChecker checker) {
        boolean sent = MMKV.defaultMMKV().decodeBool(sentFlagKey);
        if (sent) {
            if (checker != null) {
                checker.reset();
            }
            return;
        }
        pendingCallback = checker;
    }

    /**
     * Sends the event only for the pending checker's default position, and only when the config's
     * platform_str allows it. If not allowed, the checker stays pending for a later call. After
     * sending, the MMKV flag blocks further sends across launches.
     */
    public void onPlatformResult(String platform, int jrs) {
        if (config != null
            && pendingCallback != null
                && pendingCallback.isDefaultPosition(platform)) {
            boolean sent = MMKV.defaultMMKV().decodeBool(sentFlagKey);
            if (sent) {
                return;
            }
            if (pendingCallback.isPositionAllowed(config.getPlatform_str())) {
                JSONObject location = new JSONObject();
                try {

                    location.put(StringDecoder.decode(new byte[]{}, new byte[]{}), platform);
                    location.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jrs);

                } catch (Exception ignored) {
                }

                SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), location);

                MMKV.defaultMMKV().encode(sentFlagKey, true);
                pendingCallback.reset();
                pendingCallback = null;
            }
        }
    }

    /**
     * On success, an info object in the response opens AnnouncementActivity with its content. A
     * type of 0 gives once false and any other value, such as 1, gives true. A missing object does
     * nothing, missing fields throw and are swallowed, and request errors are ignored.
     */
    public void launchRedirect() {
        if (requestInFlight) {
            return;
        }
        requestInFlight = true;

        // 发起异步请求
        AdTracker.getInstance().requestUserInfo(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {

                try {
                    JSONObject obj = new JSONObject(data);
                    JSONObject infoObj = obj.optJSONObject(StringDecoder.decode(new byte[]{91, 98, 82, 104, 90}, new byte[]{}));
                    if (infoObj != null) {
                        int type = infoObj.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        String content = infoObj.getString(StringDecoder.decode(new byte[]{}, new byte[]{})); // 读取内容

                        showAnnouncement(content, type != 0);
                    }
                } catch (Throwable e) {
                }

            }

            @Override
            public void onError(int code, String message, String requestId) {
            }
        });

    }

}
