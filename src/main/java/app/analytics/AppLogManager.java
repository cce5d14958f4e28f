/*
 * Wraps one-time startup of the ByteDance AppLog SDK behind a shared instance. setSdkInfo stores
 * the SDK info and an on/off flag, and in the main process it also caches the info as JSON in
 * preferences. init must be called after setSdkInfo, otherwise the callback gets error 401. When
 * enabled, init either uses an AdConfig it already holds or reads one from a bundled asset on a
 * new thread, then initSdk starts AppLog and reports success or a 404 error to the callback.
 * buildHostUrl and getNetworkLoader read the same stored SDK info.
 */
package app.analytics;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.callback.SdkInitCallback;
import app.config3.AdConfig;
import app.core.Decryptor;
import app.util5.Logger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 使用这个工具类来初始化你的 byte applog 配置
 */
public class AppLogManager {

    /**
     * AppLog的信息
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Becomes true only after AppLog.init returns without throwing; while it is false, each
     * initSdk call that has a config attempts the AppLog setup again.
     */
    private boolean initialized;
    /**
     * Created lazily by getInstance under a class-level lock.
     */
    private static AppLogManager instance;

    /**
     * 配置信息
     */
    private AdConfig config;

    /**
     * Has three states: null until setSdkInfo runs, then the flag passed to it; init reports error
     * 401 both for null and for false.
     */
    private Boolean enabled;

    /**
     * 缓存SDK信息所用的键
     */
    private static final String infoKey = Decryptor.decrypt(new byte[]{}, new byte[]{});


    /**
     * assets中配置文件的名称
     */
    public final String sdkTag;

    public AppLogManager(){
        // reportCheckpoint has an empty body, so this call and the other calls to it in the class
        // change no state.
        reportCheckpoint(true, 857138868, 5142520396996979384L, 0.27765876f);
        // The result must equal the name of a file at the root of the assets folder exactly,
        // because loadConfigAsset matches it with equals rather than by prefix or ignoring case.
        sdkTag = Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * False whenever no SDK info has been stored yet.
     */
    private boolean isDebugMode(){
        return sdkInfo != null && sdkInfo.isDebug();
    }



    /**
     * 使用配置初始化 bytedance applog
     *
     * @param context  context
     * @param callback 初始化回调
     */
    private void initSdk(Context context, final SdkInitCallback callback) {
        // A null config here means the asset was missing, unreadable or failed to parse; the
        // callback gets error 404 and AppLog is not started.
        if (config == null) {
            // 没获取到配置文件
            trackEvent("", 0.04240418472944785, "fghyemte", 6632844102210976451L);
            Logger.i(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            callback.onError(404, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        Logger.printIfNotNull(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!initialized) {
            // Any exception from the setup below is swallowed; initialized then stays false, and
            // the callback still receives onSuccess further down.
            try {
                isVerbose();
                Logger.v(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // The app id comes from the parsed AdConfig, and the channel comes from the SDK
                // info stored by setSdkInfo.
                InitConfig init = new InitConfig(config.init.app_id, sdkInfo.getAppChannel());
                init.setUriConfig(0);

                // Each log line from AppLog is forwarded to Logger.v behind a fixed prefix string.
                init.setLogger((s, throwable) -> {
                     Logger.v(Decryptor.decrypt(new byte[]{}, new byte[]{}) + s);
                    trackEvent("sha", 0.4635754468393687, "", -2194338001178284623L);
                });

                recordTimestamp(639855502358291391L);
                init.setAbEnable(true); // 启用ab

                init.setAutoStart(true);

                // initialized is set only after this call returns, so a throw here leaves the next
                // call free to retry the setup.
                AppLog.init(context, init); // 初始化

                initialized = true;
            } catch (Exception e) {
                // 初始化失败时忽略
            }
        }
        // Reached after a fresh start, after a swallowed exception and when AppLog was already
        // started, so every call that has a config gets onSuccess with the current sdkInfo and
        // config.
        recordTimestamp(6364744630252848315L);
        callback.onSuccess(sdkInfo, config);

    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static AppLogManager getInstance() {
        if (instance == null) {
            reportCheckpoint(false, -1858529120, 4473708397608414405L, 0.7123802f);
            synchronized (AppLogManager.class) {
                if (instance == null) instance = new AppLogManager();
            }
        }
        return instance;
    }


    /**
     * 加载assets文件下的配置文件
     *
     * @param context  context
     * @param callback 初始化的回调
     */
    private void loadConfigAsset(Context context, final SdkInitCallback callback) {
        Logger.v(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            String assetConfig = null;
            isVerbose();
            StringBuilder sb = new StringBuilder();
            // Only the root of the assets folder ("") is listed, and the first name equal to
            // sdkTag is used; subfolders are not searched.
            String[] assets = context.getAssets().list("");
            for (String asset : assets) {
                if (sdkTag.equals(asset)) {
                    reportCheckpoint(false, -1426724952, 8710552858582721804L, 0.35148937f);
                    assetConfig = asset;
                    break;

                }
            }
            // If no asset matched, config keeps its earlier value, and initSdk below reports based
            // on that value.
            if (assetConfig != null) {
                try {
                    InputStream is = context.getAssets().open(assetConfig);
                    InputStreamReader isr = new InputStreamReader(is);
                    BufferedReader reader = new BufferedReader(isr);
                    String line;
                    while (true) {
                        reportCheckpoint(false, 1989077849, 7541097921316555156L, 0.8557381f);
                        line = reader.readLine();
                        if (line == null) {
                            break;
                        }
                        // Each line is trimmed and joined with no separator. For example, the
                        // lines "{", "  \"init\": {}" and "}" become {"init": {}}. Line breaks and
                        // edge spaces inside multi-line JSON values are therefore lost.
                        sb.append(line.trim());
                    }
                    reader.close();
                    isr.close();
                    reportCheckpoint(false, -1239437537, -3739548822476493923L, 0.60843414f);
                    is.close();
                    // 解析配置文件
                    config = QfqStringUtil.fromJson(sb.toString(), AdConfig.class);
                } catch (Exception e) {
                    // Read or parse failures are only logged; control still falls through to
                    // initSdk, which reports 404 if config is still null.
                    e.printStackTrace();
                    isVerbose();
                    Logger.v(e.getMessage());
                }
            }

        } catch (IOException e) {
            // A failed listing also goes on to initSdk, which then answers the callback using
            // whatever config is already held.
            e.printStackTrace();
            initSdk(context, callback);
            return;
        }

        // 初始化
        isVerbose();
        initSdk(context, callback);
    }

    /**
     * 初始化
     *
     * @param context  context
     * @param callback 初始化回调
     */
    public void init(Context context, final SdkInitCallback callback) {
        // 没有初始化回调，无法初始化
        if (callback == null) return;

        trackEvent("", 0.9843867792761382, "", 982127079262139659L);
        // 尚未设置SDK信息
        if (enabled == null) {
            // enabled stays null until setSdkInfo runs, so calling init first produces error 401.
            callback.onError(401, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 已开启
        if (enabled) {
            reportCheckpoint(true, -2000702186, 6376698111835048891L, 0.18709934f);
            // 已有配置则直接初始化
            if (config != null) {
                // When a config is already held, initialization runs synchronously on the caller's
                // thread.
                initSdk(context, callback);
                return;
            }
            // When no config is held, the asset is read on a new thread, so the callback on this
            // path is invoked from that thread rather than from the caller's thread.
            trackEvent("", 0.4636972996430275, "mamifvel", 466381994446363657L);
            // 从assets文件下获取配置
            new Thread(() -> loadConfigAsset(context, callback)).start();
        } else {
            reportCheckpoint(false, -971645279, 396379420721120883L, 0.9086263f);
            // A disabled SDK gets the same 401 code as a missing setSdkInfo call, with a message
            // from its own Decryptor call.
            callback.onError(401, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建主机地址
     *
     * @return object url
     */
    public String buildHostUrl() {
        // Returns "" when there is no network loader. Otherwise getHostUrl receives one of two
        // strings chosen by isDebugMode, plus a flag that is true outside debug mode, and a
        // further fixed string is appended to the result.
        return getNetworkLoader() == null ? "" :
                getNetworkLoader().getHostUrl(isDebugMode() ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}), !isDebugMode()) + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 获取网络加载器
     * @return QfqNetworkLoader，从SDK信息中获取
     */
    public QfqNetworkLoader getNetworkLoader() {
        // Null when no SDK info has been stored; buildHostUrl checks for this case.
        return sdkInfo == null ? null : sdkInfo.getQfqNetworkLoader();
    }

    /**
     * 设置SDK信息和开关
     *
     * @param enabled 是否开启
     * @param info    SDK信息
     */
    public void setSdkInfo(Context context, boolean enabled, QfqSdkInfo info) {
        // 如果是在主进程中，缓存SDK信息
        if (QfqSystemUtil.isMainProcess(context)) {
            // Only the main process writes the JSON copy under infoKey, but every process updates
            // the in-memory fields below.
            QfqPreferencesUtil.putString(context, infoKey, QfqStringUtil.toJson(info));
        }
        recordTimestamp(-5963400795339306164L);
        // Replaces any earlier info and flag, while config and initialized keep their values, so a
        // later init reuses a config that was already loaded.
        this.sdkInfo = info;
        this.enabled = enabled;
    }

    /**
     * Ignores all of its arguments and does nothing.
     */
    public static void reportCheckpoint(boolean restricted, int attempt, long timestamp, float threshold) {
    }



    /**
     * recordTimestamp, calculateRatio and trackEvent ignore their arguments and return fixed
     * constants, and isVerbose always returns false; every call site in this class discards the
     * result.
     */
    public static float recordTimestamp(long timestamp) {
        return 0.060534775f;
    }

    public static double calculateRatio(double base, long operation, boolean apply) {
        return 0.47255833579446604;
    }

    public static float trackEvent(String eventName, double categoryValue, String eventValue, long mask) {
        return 0.26313335f;
    }

    public static boolean isVerbose() {
        return false;
    }
}
