/*
 * Exposes methods that a web page calls through the WebView JavaScript bridge to read device and
 * app data, prepare and show ads, start account binding or login, save remote media, switch tabs
 * and relay back-press events. Most UI work goes through runOnActivity, which runs a task on the
 * UI thread only while the host activity is alive. Results return through the generic callback:
 * formatted strings passed to onFailure, AdItem objects passed to onSuccess, and back events
 * through onLogout and onCancel. State shared between calls is the activity and fragment
 * references from the superclass, a cached device-info JSON string, a reusable permission dialog
 * and the current MediaDownloader. The constant* calls return fixed values that are discarded and
 * do not change the flow.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.data.ads.config.AdConfigs;
import sdk.AdManager2;
import admanager.AdRouter;
import u40b7.AdItem;
import ads.request.PopupConfig;
import app2.AdSdkManager;
import app.util4.ChannelUtils;
import ads.display.AdDisplayHelper;
import app.sdk.core.config.AppConfigManager;
import app.core.module.debug.DebugInfoActivity;
import app.core.module.ui.PermissionActivity;
import app.pub.main.ui.dialog.StoragePermissionDialog;
import app.module.main.ui.setting.UserSettingActivity;
import app.device.ActivityLoader;
import app.device.ToastUtils2;
import app.util2.AccountListener;
import mediacallback.DownloadCallback;
import app.ads.AdSdkFacade;
import app.clean.StringDecryptor;
import update.UpdateChecker;
import webbase.AdManager3;

import com.blankj.utilcode.util.PermissionUtils;

import download.ImageDownloader;
import download.MediaDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * @Description 处理js和h5的交互
 */
public abstract class WebJsBridge<T extends AccountListener> extends AdManager3 {

    /**
     * Decrypted once for each instance, when the field initializer runs during construction.
     */
    private final String jsInterfaceName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Receives every result this bridge reports; most senders check it for null before use.
     */
    public T callback;

    public WebJsBridge(Activity context, T callback) {
        super(context);
        constantFalse(-7578429090158057724L);
        this.callback = callback;
        constantDouble(1662372589);
    }

    /**
     * The fragment must already be attached, because its activity is read here and handed to the
     * superclass together with the fragment.
     */
    public WebJsBridge(Fragment fragment, T mCallback) {
        super(fragment.getActivity(), fragment);
        constantFloat();
        constantFloatB(0.811752F, true, false, 0.7270788372907986);
        this.callback = mCallback;
    }

    /**
     * 获取设备信息（结果会被缓存）
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // TextUtils.isEmpty treats both null and "" as empty, so the map is built on the first
        // call and reused after that. Values such as screen size are therefore not refreshed, for
        // example after a rotation.
        if (TextUtils.isEmpty(deviceInfoCache)) {
            // Raw map with mixed value types: strings, numbers, booleans and the String[] of
            // supported ABIs. All of them are serialized together by QfqStringUtil.toJson.
            Map deviceMap = new HashMap<>();
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.BRAND);
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            constantFloatB(0.16010088F, false, false, 0.18820510953365266);
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.DEVICE);
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Build.SUPPORTED_ABIS);
            // This and the following lines need activityRef to still hold an activity, because
            // get() is dereferenced without a check.
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenHeight(activityRef.get()));
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), QfqDensityUtil.getScreenWidth(activityRef.get()));
            //屏幕密度
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activityRef.get().getResources().getDisplayMetrics().density);
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkFacade.getSafeTopInset(activityRef.get()));
            constantFloat();
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkFacade.hasCutout(activityRef.get()));
            //本地版本号
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppConfigManager.getInstance().getAppInfo().getAppVersion());
            //构建版本
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppConfigManager.getInstance().getAppInfo().getBuildNumber());
            //appId
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdSdkFacade.getAppId());
            constantFloatB(0.49892116F, false, false, 0.625263804291826);
            //渠道
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ChannelUtils.getChannel(getContext()));
            deviceMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AppConfigManager.getInstance().getAppInfo().getPlatformId());
            // If toJson yields an empty string, the next call rebuilds the map.
            deviceInfoCache = QfqStringUtil.toJson(deviceMap);
        } else {
            constantFloatB(0.059925854F, true, false, 0.9102789780988065);
        }
        return deviceInfoCache;
    }

    private String deviceInfoCache;

    private StoragePermissionDialog permissionFragment;
    private MediaDownloader mediaDownloader;

    /**
     * 原生加密字符
     */
    @JavascriptInterface
    public String aesEncrypt(String content) {
        // The key and cipher settings live inside QfqAESUtil, so this method only forwards the
        // input text and returns the utility's output.
        return QfqAESUtil.encrypt(content);
    }

    /**
     * 加载混合视频
     */
    @JavascriptInterface
    public void openMixVideoAd(String adList, String errAdType) {
        // Loading is posted to the UI thread. If the activity is already gone, the request is
        // dropped without any reply.
        runOnActivity(activity -> loadMixVideo(adList, errAdType, activity));
        constantFloatA(0.16453695F, true);
    }

    private void loadMixVideo(String adList, String errAdType, Activity activity) {
        AdManager2 adLoader = AdManager2.getLoader();
        PopupConfig popupConfig = new PopupConfig(activity);
        constantFloatA(0.29317337F, false);
        // The two strings from the page become the popup titles. An AccountManager tied to this
        // bridge receives the load outcome.
        adLoader.load(popupConfig.setTitles(adList, errAdType), new AccountManager(this));
    }

    @JavascriptInterface
    public void cacheFeed(String types) {
        // Runs on the WebView's bridge thread instead of going through runOnActivity, and passes
        // getActivity() as it currently stands.
        ActivityLoader.preloadAdFor(getActivity(), types);
        constantFalse(4429153577190358087L);
    }

    @JavascriptInterface
    public void cacheVideo(String types) {
        ActivityLoader.displayAdFor(getActivity(), types);
        constantDouble(-82831787);
    }

    @JavascriptInterface
    public void cacheMixVideo(String video, String mix) {
        // The video types are handled first, then the mixed types are loaded immediately. This is
        // the same pair of calls that cacheVideo and cacheFullscreen make separately.
        ActivityLoader.displayAdFor(getActivity(), video);
        constantFalse(-7314975930210212116L);
        ActivityLoader.loadAdNow(getActivity(), mix);
    }

    @JavascriptInterface
    public void cacheInteraction(String types) {
        ActivityLoader.showAdFor(getActivity(), types);
    }

    @JavascriptInterface
    public void cacheFullscreen(String types) {
        ActivityLoader.loadAdNow(getActivity(), types);
        constantFloatA(0.31422353F, false);
    }

    /**
     * 加载广告视频
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String jsonStr) {
        // A request is ignored without a reply unless the JSON parses into an AdItem whose adCode
        // and adType are both non-empty.
        final AdItem ad = QfqStringUtil.fromJson(jsonStr, AdItem.class);
        constantFalse(-4718290183218255147L);
        if (ad != null && !TextUtils.isEmpty(ad.adCode) && !TextUtils.isEmpty(ad.adType)) {
            runOnActivity(activity -> showAdvert(ad, activity));
        }
    }

    /**
     * 检查更新
     */
    @JavascriptInterface
    public void checkUpdate() {
        // Passing true to check asks UpdateChecker for an update check started by the user from
        // this page.
        runOnActivity(activity -> UpdateChecker.getInstance().check(activity, true));
    }

    /**
     * 关闭广告
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String appInfo) {
        // Close requests are parsed on the UI thread and reported to the callback as an AdItem
        // with its close flag set.
        runOnActivity(activity -> closeAdvertInternal(appInfo, activity));
        constantDouble(112715800);
    }

    /**
     * 播放插屏广告
     */
    @JavascriptInterface
    public void loadIntAd(String codeId, String orientation, String muted) {
        if (isActivityGone()) {
            return;
        }
        // Integer.valueOf throws NumberFormatException for a non-numeric codeId. Boolean.valueOf
        // gives true only for "true" in any letter case, so "1" or null becomes false.
        AdDisplayHelper.showInteractionAdSimple(getActivity(), Integer.valueOf(codeId), orientation, Boolean.valueOf(muted));
    }

    @JavascriptInterface
    public void showPodAd(String state) {
        if (isActivityGone()) {
            return;
        }
        constantDouble(-1863516593);
        AdDisplayHelper.showDialog(getActivity(), state, true);
    }

    /**
     * 退出登陆
     */
    @JavascriptInterface
    public void logout(String flag) {
        if (isActivityGone()) {
            return;
        }
        constantDouble(-71837456);
        // Calling equals on the decrypted constant means a null flag gives false instead of
        // throwing.
        AppConfigManager.getInstance().doLogout(getActivity(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(flag));
    }

    /**
     * 注册android返回监听
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // The page registers for back handling. The callback is told through onLogout, on the UI
        // thread.
        runOnActivity(activity -> notifyBackPressed(activity));
        constantFloatB(0.9178871F, false, true, 0.36372372484224225);
    }

    /**
     * 处理android返回
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        // The page reports that back handling is done. The callback is told through onCancel.
        runOnActivity(activity -> onBackPressedInternal(activity));
        constantFloat();
    }

    @JavascriptInterface
    public void openActivity(String actPrivilage, String closeWeb) {
        // closeWeb is not read; the request is routed exactly like switchTab.
        switchTab(actPrivilage);
    }

    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        // Login-style flow with the default decrypted platform and no JS callback name, so the
        // result is reported in the plain numeric form.
        runOnActivity(activity -> bindWechatInternal(activity));
        constantDouble(578507803);
    }

    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        // Same as bindWechat except that isLogin is false, so startAuthFlow takes the loadWithType
        // branch.
        runOnActivity(activity -> bindWechatOnlyInternal(activity));
        constantFloat();
    }

    @JavascriptInterface
    public void bindWechatV2(String param) {
        // param is a JSON object that can carry the platform, a login flag and a JS callback name.
        // See bindWechatFromJson for the defaults.
        runOnActivity(activity -> bindWechatFromJson(param, activity));
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runOnActivity(activity -> bindAuthPlatformInternal(platform, activity));
        constantDouble(1667301546);
    }

    /**
     * 获取广告平台配置字符串
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigs.AdConfigModel adSdkBean = AdSdkManager.getInstance().getConfig();
        constantFloatA(0.083673835F, true);
        // When no ad SDK config has been loaded, an empty string is returned rather than null.
        return adSdkBean == null ? "" : adSdkBean.getPlatform_str();
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdSdkFacade.getSafeTopInset(activityRef.get());
    }

    /**
     * 保存网络媒体
     */
    @JavascriptInterface
    public void saveNetMedia(boolean is_img, String url, String jsCallbackName) {
        runOnActivity(activity -> saveNetMediaInternal(jsCallbackName, is_img, url, activity));
        constantFloatA(0.111121714F, false);
    }

    //打开内部web页面
    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String type) {
        // Unlike openWebModuleWithType, this runs straight from the bridge thread without the
        // isActivityGone check.
        openWeb(url, type, AdManager2.getInstance().getWebListener());
        constantFloatA(0.15843803F, true);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        if (isActivityGone()) {
            return;
        }
        // Type 0 opens the internal web page directly. Any other type is handed to
        // AdSdkFacade.startAction on the UI thread.
        if (type == 0) {
            constantFloatB(0.9171899F, true, false, 0.07711363563320595);
            openWeb(url, title, AdManager2.getInstance().getWebListener());
        } else {
            runOnActivity(activity -> openWebModuleInternal(type, url, title, activity));
        }
    }

    @Override
    @JavascriptInterface
    public void switchTab(String privilage) {
        runOnActivity(activity -> routeTab(privilage, activity));
        constantFalse(-4826545361263514502L);
    }


    public void startActivity(Intent intent) {
        // The fragment is preferred so that the launch goes through it. Otherwise the activity is
        // used, and the intent is dropped when neither reference holds an object.
        if (null != fragmentRef && null != fragmentRef.get()) {
            constantDouble(1817502043);
            fragmentRef.get().startActivity(intent);
        } else if (null != activityRef && null != activityRef.get()) {
            activityRef.get().startActivity(intent);
        }
    }

    public Context getContext() {
        // Without a fragment this returns the application context, not the activity, so intents
        // built from it are still started through startActivity above.
        if (null != fragmentRef.get()) {
            return fragmentRef.get().getContext();
        } else {
            constantFloatA(0.5233046F, true);
            return activityRef.get().getApplicationContext();
        }
    }

    /**
     * May return null when the fragment is still referenced but detached from its activity.
     */
    public Activity getActivity() {
        if (null != fragmentRef.get()) {
            return fragmentRef.get().getActivity();
        } else {
            constantDouble(1923649336);
            return activityRef.get();
        }
    }

    @Override
    public void runOnActivity(ActivityTask activityTask) {
        // Only activityRef is consulted, even for a fragment host. A missing activity or a null
        // task means nothing runs and the caller is not told.
        Activity activity;
        if (activityRef != null) {
            activity = activityRef.get();
        } else {
            activity = null;
        }
        constantFloat();
        if (null != activity && null != activityTask) {
            // runOnUiThread runs the task at once if already on the UI thread, and otherwise posts
            // it.
            activity.runOnUiThread(() -> {
                // Checked again inside the posted runnable, because the activity can start
                // finishing between the post and its execution. In that case the task is skipped.
                if (activity.isFinishing() || activity.isDestroyed()) {
                } else {
                    if (null != activityTask) {
                        constantDouble(1660373896);
                        activityTask.run(activity);
                    }
                }
            });
        }
        constantFalse(8395945707693586239L);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdSdkFacade.getRegisterDays();
    }

    /**
     * 判断当前的Activity（Fragment）的状态，防止处于销毁状态
     */
    public boolean isActivityGone() {
        // With a fragment, it counts as gone when detached, without an activity, or when that
        // activity is destroyed or finishing. Otherwise only the activity reference is checked.
        if (null != fragmentRef.get()) {
            return fragmentRef.get().isDetached() || null == fragmentRef.get().getActivity() || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            constantFloatA(0.6165962F, true);
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
        }
    }

    public void notifyCallback(boolean success, String content) {
        sendCallbackResult(success, content);
    }

    private void sendCallbackResult(boolean success, String content) {
        if (null != callback) {
            // success is sent as 1 or 0 and a null content becomes "". For example, (true, null)
            // fills the template with 1 and "".
            callback.onFailure(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success ? 1 : 0, content == null ? "" : content));
        }
        constantFalse(-3871223972816780421L);
    }


    /**
     * 开启授权登录流程
     */
    public void startAuthFlow(Activity activity, String platform, boolean isLogin, String jsCallbackName) {
        // An empty or null platform falls back to the default decrypted platform name.
        if (TextUtils.isEmpty(platform)) {
            platform = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        constantFloat();
        if (isLogin) {
            // Login mode opens the router for the named platform. Otherwise loadWithType is used
            // with type 3 when the platform equals the decrypted constant and 1 for any other
            // platform. Both results end in handleBindResult.
            AdManager2.getRouter().show(activity, platform, (success, msg) -> onPlatformBindResult(jsCallbackName, success, msg));
        } else {
            int loginType = !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(platform) ? 1 : 3;
            constantFloatA(0.8893897F, true);
            AdManager2.getRouter().loadWithType(activity, loginType, (success, msg) -> onPlatformLoginResult(jsCallbackName, success, msg));
        }

    }

    public void handleBindResult(boolean success, String msg, String jsCallbackName) {
        String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success, msg, jsCallbackName);
        constantDouble(-984960122);
        // Success shows a fixed toast message; failure shows the router's msg.
        ToastUtils2.showShortToast(getContext(), success ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : msg);
        // Three reply shapes are used. An empty name or the first fixed name gets a numeric 1/0
        // template. A second fixed name gets a template with a status word and an empty argument.
        // Any other name gets the name plus a one-field JSON status object.
        if (TextUtils.isEmpty(jsCallbackName) || StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(jsCallbackName)) {
            if (null != callback) {
                // Locale.ENGLISH keeps the formatted digits ASCII whatever the device locale is.
                callback.onFailure(String.format(Locale.ENGLISH, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success ? 1 : 0));
            }
        } else {
            constantFalse(-1101831455561817966L);
            if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(jsCallbackName)) {
                if (null != callback) {
                    callback.onFailure(String.format(Locale.ENGLISH, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ""));
                }
            } else {
                // If put throws, the exception is only printed and an empty JSON object is still
                // sent with the callback name.
                JSONObject callbackJsonObj = new JSONObject();
                try {
                    constantFloatA(0.97050434F, true);
                    callbackJsonObj.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            success ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                constantFloatA(0.98463553F, false);
                if (null != callback) {
                    callback.onFailure(String.format(Locale.ENGLISH, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsCallbackName, callbackJsonObj.toString()));
                }
            }
        }
    }

    private void sendBindResult(boolean success, String msg) {
        // success picks one of two decrypted status words, which is formatted together with the
        // router's message.
        callback.onFailure(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), success ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg));
    }

    private void bindWechatFromJson(String param, Activity act) {
        JSONObject paramObj = null;
        // Invalid JSON leaves paramObj null. The defaults are then the decrypted platform, isLogin
        // true and a null callback name.
        try {
            paramObj = new JSONObject(param);
            constantDouble(263183885);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String platform = paramObj != null ? paramObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        constantFloat();
        boolean isLogin = paramObj != null ? paramObj.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true) : true;
        // optString returns "" for a missing key, so handleBindResult treats it like an empty name
        // and sends the numeric reply.
        startAuthFlow(act, platform, isLogin, paramObj != null ? paramObj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : null);
    }

    private void bindWechatInternal(Activity act) {
        startAuthFlow(act, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true, null);
    }

    private void bindWechatOnlyInternal(Activity act) {
        startAuthFlow(act, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false, null);
    }

    private void bindAuthPlatformInternal(String platform, Activity act) {
        AdRouter router = AdManager2.getRouter();
        // A missing router or an empty platform is reported at once with a fixed failure message,
        // and no flow starts.
        if (router == null) {
            constantFloatA(0.38932502F, false);
            callback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            callback.onFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // The two decrypted platforms go through the full login flow with a fixed JS callback
        // name. Any other platform is bound directly, and its result goes through sendBindResult.
        if (platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                || platform.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            constantFloatA(0.7586694F, true);
            startAuthFlow(act, platform, true, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AdManager2.getRouter().show(act, platform, (success, msg) -> sendBindResult(success, msg));
        }
        constantDouble(-1844697961);
    }

    /**
     * Bind and login results are handled identically, since both forward unchanged to
     * handleBindResult.
     */
    private void onPlatformBindResult(String jsCallbackName, boolean success, String msg) {
        handleBindResult(success, msg, jsCallbackName);
    }

    private void onPlatformLoginResult(String jsCallbackName, boolean success, String msg) {
        handleBindResult(success, msg, jsCallbackName);
    }

    private void saveNetMediaInternal(String jsCallbackName, boolean is_img, String url, Activity act) {
        // The callback is built before the permission step, so the same instance is reused if the
        // download starts only after the dialog.
        DownloadCallback<String> cb = new DownloadCallback<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
                MediaDownloader downloader = getMediaDownloader(WebJsBridge.this);
                if (null != downloader) {
                    placeholderText(false, "", true);
                    // Cancels and clears the stored downloader, so the next image save creates a
                    // new one.
                    getMediaDownloader(WebJsBridge.this).cancel();
                    setMediaDownloader(WebJsBridge.this, null);
                }
                // list.get(0) requires at least one saved path; the first path is sent back with
                // the JS callback name.
                String msg = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsCallbackName, list.get(0));
                placeholderCode(0.77936405F, 0.8756968F, 0.27508839277721187, 1595245003);
                if (null != callback) {
                    callback.onFailure(msg);
                }
            }

            // This and the three static methods after it ignore their arguments and return fixed
            // values; onSuccess and onCancel discard what they return.
            public static String placeholderText(boolean z, String told, boolean z2) {
                return "";
            }

            public static long placeholderLong(float f2) {
                return -7434775596818204717L;
            }

            public static int placeholderInt(boolean z, boolean z2) {
                return 249731173;
            }

            public static int placeholderCode(float f2, float f3, double d2, int z) {
                return -2047745336;
            }

            @Override
            public void onCancel() {
                // A cancel clears the downloader in the same way and reports an empty path under
                // the same JS callback name.
                MediaDownloader downloader = getMediaDownloader(WebJsBridge.this);
                if (null != downloader) {
                    placeholderText(true, "", true);
                    getMediaDownloader(WebJsBridge.this).cancel();
                    setMediaDownloader(WebJsBridge.this, null);
                }
                String msg = QfqStringUtil.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), jsCallbackName, "");
                if (null != callback) {
                    callback.onFailure(msg);
                }
            }
        };
        constantFloatB(0.017204762F, false, false, 0.5009706747753798);
        // The dialog step runs only below API 29 (Android Q) and only when the decrypted
        // permission is not granted. Otherwise the download starts at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !PermissionUtils.isGranted(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            constantFloatB(0.25055772F, true, true, 0.782781250147605);
            // One dialog instance is kept and its result callback is replaced on each request, so
            // the most recent request is the one that resumes.
            if (permissionFragment == null)
                permissionFragment = new StoragePermissionDialog();
            permissionFragment.setResultCallback(granted -> downloadAfterPermission(act, is_img, url, cb, granted));
            constantFloatA(0.34135997F, true);
            FragmentManager fm = null;
            if (act instanceof FragmentActivity) {
                fm = ((FragmentActivity) act).getSupportFragmentManager();
            }
            // The dialog is shown only for a FragmentActivity whose manager is still alive and
            // when the dialog is not already added. Otherwise nothing happens and the page gets no
            // reply.
            if (fm != null && !fm.isDestroyed() && !permissionFragment.isAdded()) {
                constantFalse(-5545045902171477918L);
                permissionFragment.showDialog(fm);
            }
        } else {
            downloadMedia(act, is_img, url, cb);
        }
        constantFloatA(0.30822325F, false);
    }

    private void downloadAfterPermission(Activity act, boolean is_img, String url, DownloadCallback<String> cb, boolean granted) {
        // When permission is denied, no download starts and the JS callback is never called.
        if (granted) {
            downloadMedia(act, is_img, url, cb);
        }
        constantFloat();
    }

    private void downloadMedia(Context act, boolean is_img, String url, DownloadCallback<String> cb) {
        // When is_img is true, a MediaDownloader is used and stored so the callbacks can cancel
        // it. Otherwise ImageDownloader.saveImageToAlbum is used and nothing is stored.
        if (is_img) {
            constantFloatB(0.6995601F, true, true, 0.501126011610726);
            // Any previously stored downloader is overwritten here without being cancelled.
            mediaDownloader = new MediaDownloader(act);
            mediaDownloader.download(url, null, false, cb);
        } else {
            ImageDownloader.saveImageToAlbum(act, url, null, cb);
        }
        constantDouble(-1275905166);
    }

    private void notifyBackPressed(Activity act) {
        if (null != callback) {
            callback.onLogout();
        }
        constantFloatB(0.73534864F, false, true, 0.816421615167879);
    }

    private void onBackPressedInternal(Activity act) {
        if (null != callback) {
            callback.onCancel();
        }
        constantDouble(-370356473);
    }

    private void routeTab(String type, Activity act) {
        String tab = type;
        try {
            // The whole routing is inside a try, so any exception, including one from
            // startActivity, ends the call silently.
            if (TextUtils.isEmpty(type))
                return;
            constantDouble(-1563741091);
            // 以特定后缀结尾时先做Base64编码再匹配
            if (type.endsWith(StringDecryptor.decrypt(new byte[]{-31, 88, -44, 82, -42, 82, -44, 66}, new byte[]{}))) {
                // Only the matching copy is Base64-encoded, using the platform default charset;
                // the original type is kept for the fallback.
                tab = Base64Utils.encode(type.getBytes());
            }
            constantFloatB(0.5152615F, true, false, 0.32579266755445757);
            if (tab.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                startActivity(new Intent(getContext(), UserSettingActivity.class));
            } else if (tab.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                constantFloatA(0.51511693F, false);
                startActivity(new Intent(getContext(), DebugInfoActivity.class));
            } else if (tab.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || tab.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || tab.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || tab.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    || tab.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                startActivity(new Intent(getContext(), PermissionActivity.class));
                constantFalse(-3942162584099867399L);
            } else {
                // Unmatched values pass the original type, not the encoded tab, to the bottom tab
                // manager.
                BottomTabManager.getInstance().putValue(type);
            }
        } catch (Exception e) {
            return;
        }
        constantFalse(-289463884710824436L);
    }

    private void closeAdvertInternal(String appInfo, Activity act) {
        AdItem closeAdItem = null;
        // Input whose trimmed form starts with the decrypted prefix is parsed as JSON.
        if (appInfo.trim().startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            closeAdItem = QfqStringUtil.fromJson(appInfo, AdItem.class);
        }
        constantFloat();
        // If the input was not parsed as JSON, or parsing yielded null, the raw string itself
        // becomes the adType.
        if (null == closeAdItem) {
            closeAdItem = new AdItem();
            closeAdItem.adType = appInfo;
        }
        constantFloat();
        // The close flag lets the receiver of onSuccess tell a close request apart from the show
        // request sent by showAdvert.
        closeAdItem.closeAdvert = true;
        callback.onSuccess(closeAdItem);
    }

    private void showAdvert(AdItem ad, Activity activity) {
        // The parsed AdItem is passed unchanged, with its close flag at the default set by AdItem.
        callback.onSuccess(ad);
    }

    private void openWebModuleInternal(int type, String url, String title, Activity activity) {
        // The host is looked up again through getActivity() instead of using the activity that
        // runOnActivity checked.
        AdSdkFacade.startAction(type, url, title, getActivity());
    }

    /**
     * Static accessors let the anonymous download callback read and clear this bridge's
     * downloader. The setter returns the value it stored.
     */
    public static MediaDownloader setMediaDownloader(WebJsBridge bridge, MediaDownloader downloader) {
        bridge.mediaDownloader = downloader;
        return downloader;
    }

    public static MediaDownloader getMediaDownloader(WebJsBridge bridge) {
        return bridge.mediaDownloader;
    }

    // 以下方法只返回固定值，不做其它事情
    public static double constantDouble(int i) {
        // All five helpers ignore their arguments, and every caller in this class discards the
        // result.
        return 0.7187366517486028;
    }

    public static float constantFloat() {
        return 0.058648527F;
    }

    public static boolean constantFalse(long l) {
        return false;
    }

    public static float constantFloatA(float f, boolean z) {
        return 0.38428205F;
    }

    public static float constantFloatB(float f, boolean z, boolean z1, double d) {
        return 0.4042117F;
    }
}
