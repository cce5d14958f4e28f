/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface. Page script can use
 * them to show reward video ads, transform strings with CipherUtils, read and write a key/value
 * cache, copy text, share, launch apps and URLs, open ad pages and windows, query install and
 * app-usage state, and update the current user's coin and cash. Every call that needs a Context
 * gets the host Activity through getActivity(), which reads the weakly held LifecycleCallback
 * given to the constructor. Reward requests move to the UI thread, build an AdConfig and ask the
 * SDK's reward service for a loader, and the host is closed once a reward is verified. Launch
 * actions first send an event through reportEvent, which reads ids out of a JSON string.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.ResourceLoader;

import ads.core.AdSdk;
import ads.core.RewardAdLoader;

import app2.AdSdkManager;

import app.device2.CipherUtils;
import app.device2.AdLoader;
import app.device2.DialogManager;
import app.device2.HashUtils;
import app.device2.DeviceUtils2;
import app.device.ToastUtils2;

import lifecycle.LifecycleCallback;
import codec.StringDecoder;

import app.ad.report.CallbackInfo;
import ads.config.AdEventBuilder;
import ads.config.AdConfig;
import app.ad.popup.PopAdActivity;
import app.ad.popup.ExemptActivity;
import app.ad.popup.WebBrowserActivity;

/**
 * @Description 激励广告JS对象
 */
public class RewardJsBridge {
    /**
     * Held weakly so the bridge does not keep the host alive. getActivity() and both close() calls
     * go through this reference.
     */
    private WeakReference<LifecycleCallback> hostRef;  //持有对象，用于关闭等操作
    /**
     * share stores its last url, title and type in these three public fields before it checks the
     * type, so they change even when no share path matches.
     */
    public String clickUrl;   //点击地址
    public String title;     //分享文案
    public String type;     //分享平台

    /**
     * Only the reference to the provider is kept here. The Activity itself is looked up again on
     * each call.
     */
    public RewardJsBridge(LifecycleCallback provider) {
        hostRef = new WeakReference<>(provider);
    }

    /**
     * 获取宿主Activity
     */
    private Activity getActivity() {
        // Returns null only when hostRef itself is null. Otherwise the Activity comes from the
        // callback's getHostActivity() each time.
        return hostRef != null ? hostRef.get().getHostActivity() : null;
    }

    /**
     * 显示激励广告视频
     */
    @JavascriptInterface
    public void showRewardVideo(final String adCode, final String jsonString) {
        // JavaScript interface methods are called on a WebView background thread, so the ad
        // request is posted to the host Activity's UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestRewardAd(adCode, jsonString);
            }
        });
    }

    /**
     * jsonString is optional. When it is null, empty or not valid JSON, both ids stay "" and the
     * ad is still requested. optString also returns "" for keys that are missing.
     */
    private void requestRewardAd(String adCode, String jsonString) {

        String action_id = "";
        String task_id = "";
        try {
            if (!DeviceUtils2.isNullOrEmpty(jsonString)) {
                JSONObject jsonObject = new JSONObject(jsonString);
                action_id = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                task_id = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The config asks for a 1080 by 1920 ad view and uses the SDK manager's model id as the
        // user id.
        AdConfig adConfig = new AdConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(action_id)
                .taskId(task_id)
                .build();

        // The privacy check runs after the config is built but before any loader is created.
        // Without consent, the host is closed and no ad is shown.
        if (!DeviceUtils2.isPrivacyAccepted()) {  //app未同意隐私协议
            if (hostRef != null) hostRef.get().close();
            return;
        }
        RewardAdLoader rewardAdLoader = AdSdk.getRewardService().createRewardAd(adConfig, getActivity());
        // A null loader ends the request with no callback to the page.
        if (rewardAdLoader == null) return;
        // Only onRewardVerify acts on the host, closing it after the reward is confirmed. Load
        // failures, skips and errors leave the host open.
        rewardAdLoader.showRewardAd(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onRewardVerify() {
                if (hostRef != null) hostRef.get().close();
            }

            @Override
            public void onAdLoaded(String s) {

            }

            @Override
            public void onAdLoadFailed(int i, String s) {

            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Returns whatever CipherUtils produces for the string, using its ASCII path with the primary
     * key.
     */
    @JavascriptInterface
    public String resolveParams(String params) {
        return CipherUtils.encryptAsciiWithPrimaryKey(params);
    }

    @JavascriptInterface
    public String resolveParams2(String params) {
        // Decrypts through CipherUtils with UTF-8 as the charset and returns the result to the
        // page as is.
        return CipherUtils.decryptWithCharset(params, StandardCharsets.UTF_8);
    }

    @JavascriptInterface
    public String formatParams(String params) {
        // Same primary-key encryption as resolveParams, but through CipherUtils' general encrypt
        // method instead of the ASCII one.
        return CipherUtils.encryptWithPrimaryKey(params);
    }

    @JavascriptInterface
    public String formatParams2(String params) {
        // Uses the secondary key. Page script must pick the matching method, because the four
        // CipherUtils calls are not interchangeable.
        return CipherUtils.encryptWithSecondaryKey(params);
    }

    /**
     * APP名称
     */
    @JavascriptInterface
    public String getAppName() {
        // The label is read through labelRes of this app's own package. Any exception returns null
        // to the page. For example, when the label is a literal string, labelRes is 0 and
        // getString(0) throws.
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            int labelRes = packInfo.applicationInfo.labelRes;

            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void exit() {
        // Finishes the host Activity directly. Unlike the reward path, it does not call close() on
        // the callback.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 获取缓存的数据
     */
    @JavascriptInterface
    public String readData(String key) {
        // The three cache methods pass the key straight to DeviceUtils2. A key that was never
        // written gives whatever getCachedValue returns for it.
        return DeviceUtils2.getCachedValue(key);
    }

    /**
     * 写入数据到缓存
     */
    @JavascriptInterface
    public void writeData(String key, String value) {
        DeviceUtils2.putCachedValue(key, value);
    }

    /**
     * 删除缓存数据
     */
    @JavascriptInterface
    public void removeData(String key) {
        DeviceUtils2.removeCachedValue(key);
    }

    /**
     * 复制文本到剪贴板
     */
    @JavascriptInterface
    public void copyText(String text) {
        // From Honeycomb on, the text goes in as plain-text ClipData with a null label. Older
        // versions use setText. A short toast is shown after either path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ((ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            ((ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setText(text);
        }
        ToastUtils2.showShortToast(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void share(String type, String content, String url, String title) {
        clickUrl = url;
        this.title = title;
        this.type = type;
        // Two type values lead to the same reflective call and differ only in the int passed: 100
        // here and 200 below. Each declared constructor is made accessible and called with no
        // arguments. The named (Context, int, String) method is then invoked with the host and
        // content.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor[] constructors = clazz.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor constructor : constructors) {
                    if (constructor.isAccessible()) {
                        Object o = constructor.newInstance();
                        Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(o, getActivity(), 100, content);
                    }
                }
            } catch (Exception e) {
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            // Same path as above. The only difference is that the int argument is 200.
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Constructor[] constructors = clazz.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor constructor : constructors) {
                    if (constructor.isAccessible()) {
                        Object o = constructor.newInstance();
                        Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        method.invoke(o, getActivity(), 200, content);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 调用APP
     */
    @JavascriptInterface
    public void openApp(String packageName, String actionId) {
        // The event is reported before the launch is attempted, with retValue -1 so no return
        // value is sent. actionId is the JSON string that reportEvent parses.
        reportEvent(actionId, StringDecoder.decode(new byte[]{}, new byte[]{}), packageName, -1);
        // When packageName contains the marker substring, it is treated as a URI and opened with
        // an action intent. Otherwise it is taken as a package name and resolved to that package's
        // launch intent.
        if (packageName.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            getActivity().startActivity(intent);
        } else {
            // getLaunchIntentForPackage returns null for a package that is not installed or has no
            // launcher entry. In that case nothing is started and the event has already been
            // reported.
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent != null) {    //不为空
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * 跳转自定义浏览器
     */
    @JavascriptInterface
    public void openInnerUrl(String url, String type, String actionId) {
        // The custom-browser logic is delegated to DialogManager. The host Activity, url, type and
        // actionId are passed through unchanged.
        DialogManager.openInnerUrl(getActivity(), url, type, actionId);
    }

    /**
     * 系统浏览器打开连接
     */
    @JavascriptInterface
    public void openOuterUrl(String url, String actionId) {
        // Reports first, then starts an intent with the url as data and a decoded action. No flags
        // are set, since it is started from the host Activity.
        reportEvent(actionId , StringDecoder.decode(new byte[]{}, new byte[]{}),url,-1);
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getActivity().startActivity(intent);
    }

    /**
     * 跳转X5内核浏览器
     */
    @JavascriptInterface
    public void openX5InnerUrl(String url, String type, String actionId) {
        DialogManager.openX5InnerUrl(getActivity(), url, type, actionId);
    }

    /**
     * 跳转原生页面广告
     */
    @JavascriptInterface
    public void openPageAd(String jsonStr) {
        // Reads one id from the JSON and passes it as an extra to PopAdActivity. Malformed JSON is
        // only logged, and no page is opened.
        try {
            JSONObject object = new JSONObject(jsonStr);
            String id = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            intent.setClass(getActivity(), PopAdActivity.class);
            getActivity().startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开弹窗广告窗口
     */
    @JavascriptInterface
    public void openPopAdWindow(String url) {
        // Both pop-up window calls are delegated to DialogManager. Opening uses the host Activity,
        // while finishing passes only the params string.
        DialogManager.openPopAdWindow(getActivity(), url);
    }

    /**
     * 弹窗广告关闭
     */
    @JavascriptInterface
    public void popAdWindowFinish(String params) {
        DialogManager.popAdWindowFinish(params);
    }

    /**
     * 游戏广告关闭
     */
    @JavascriptInterface
    public void gameAdWindowFinish(String params) {
        // The report key is a fixed prefix plus the hex hash of params. Equal params therefore
        // always produce the same key.
        ResourceLoader.getInstance().report(StringDecoder.decode(new byte[]{}, new byte[]{}) + HashUtils.hashToHex(params), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 验证APP是否安装
     */
    @JavascriptInterface
    public boolean hasInstall(String packageName, String actionId) {
        return DialogManager.hasInstall(getActivity(), packageName, actionId);
    }

    /**
     * 判断app是否有查看app状态的权限
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        // With no host there is nothing to query, so the answer is false.
        Context context = getActivity();
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            // Checks an AppOps operation for this app's own uid and package. Only MODE_ALLOWED
            // counts as granted, so default, ignored and errored modes return false. A
            // NameNotFoundException for the app's own package returns true.
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            int mode = appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid, applicationInfo.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);

        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    @JavascriptInterface
    public void launchPluginType(String type) {
        // Plugin launch is delegated to DialogManager with the host Activity and the type string.
        DialogManager.launchPluginType(getActivity(), type);
    }

    /**
     * 查询应用是否在使用
     */
    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        // The four arguments are packed into a CallbackInfo. Only an ExemptActivity host is handed
        // the bean for checkRunning.
        CallbackInfo bean = new CallbackInfo();
        bean.pkgName = pkgName;
        bean.timestamp = timestamp;
        bean.opt = opt;
        bean.callback = callback;
        if (getActivity() instanceof ExemptActivity) {  //ExemptActivity里面实现
            ((ExemptActivity) getActivity()).checkRunning(bean);
        } else if (getActivity() instanceof WebBrowserActivity) {
        }
    }

    /**
     * 获取memberId
     */
    @JavascriptInterface
    public String getMemberId() {
        // The member id, signature and token come from DialogManager. The bridge only passes them
        // back to the page.
        return DialogManager.getMemberId();
    }

    /**
     * 签名方法
     */
    @JavascriptInterface
    public String sign(String data) {
        return DialogManager.sign(data);
    }

    /**
     * 下载APK
     */
    @JavascriptInterface
    public void downloadApp(String url, String type, String name, String actionId) {
        // Download handling, including use of type, name and actionId, is done entirely by
        // DialogManager.
        DialogManager.downloadApp(getActivity(), url, type, name, actionId);
    }

    /**
     * 根据不同类型从缓存中获取广告条数
     */
    @JavascriptInterface
    public int getVideoCountWithType(int type) {
        // The ad count for a type comes straight from AdLoader's cache.
        return AdLoader.getAdCount(type);
    }

    /**
     * 微信小程序
     */
    @JavascriptInterface
    public void openWechatMicrApp(String contentId, String path) {
        // The mini-program call is skipped when the SDK has no user service.
        if (AdSdk.getUserService() != null) {
            AdSdk.getUserService().openMiniProgram(contentId, path);
        }
    }

    /**
     * The coin value is written into the cached user's ext object. Nothing happens while the user
     * info or its ext is null.
     */
    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        //同步金币
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(coin);
        }
    }


    /**
     * Same guard as synchronizeCoin. The value is stored as bonus cash.
     */
    @JavascriptInterface
    public void synchronizeCash(double cash) {
        //同步现金
        if (AdSdkManager.getInstance().getUserInfo() != null && AdSdkManager.getInstance().getUserInfo().getExt() != null) {
            AdSdkManager.getInstance().getUserInfo().getExt().setBonusCash(cash);
        }
    }

    @JavascriptInterface
    public String getToken() {
        return DialogManager.getToken();
    }

    /**
     * 上报一次广告的广告事件
     * @param json   上报广告事件的资源信息
     * @param methodName    上报广告事件的调用的方法信息
     * @param paramValue    上报广告事件的事件参数信息
     * @param retValue  上报结果，小于0时不带返回值
     */
    public void reportEvent(String json, String methodName, String paramValue, int retValue) {
        // Three ids are read from json. optString returns "" for missing keys, so each field is
        // either the value or "". retValue maps as follows: negative gives "", 0 gives one decoded
        // string and positive gives another. For example, the -1 from openApp sends "". Parse or
        // builder failures are logged, and nothing is reported.
        try {
            JSONObject jsonObject = new JSONObject(json);
            AdEventBuilder.create()
                    .actionId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" :jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .taskId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(retValue >= 0 ? retValue > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        }  catch (Exception e) {
            e.printStackTrace();
        }
    }
}
