package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ads.core.DialogHandler;
import ads.core.PopupDialog;
import app.ads.adapter.AdLauncher;
import app.ads.adapter.SessionManager;
import app.codec.KeyValueStore;
import app.util4.ScreenUtils2;
import app2.AdSdkManager;

/**
 * Static helpers the ad screens use: the signed-in user's ids, the window insets of an ad page,
 * the reward dialog and task-page handlers.
 */
public class AdSdkFacade {
    /** The user id ad requests carry. */
    public static String getSdkVersion() {
        return AdSdkManager.getInstance().getModelId();
    }

    public static String getUserName() {
        return AdSdkManager.getInstance().getModelId();
    }

    public static String getSessionKey() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    public static String getAppId() {
        return AdSdkManager.getInstance().getAppId();
    }

    /** Status bar height, the top inset when the screen has no cutout. */
    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtils2.getStatusBarHeight(activity);
    }

    public static boolean hasCutout(Activity activity) {
        return ScreenUtils2.hasCutout(activity);
    }

    /** Top inset when the screen has a cutout. */
    public static int getSafeTopInset(Activity activity) {
        return ScreenUtils2.getSafeTopInset(activity);
    }

    public static PopupDialog newAdRequest() {
        return new AdLauncher();
    }

    public static DialogHandler newAdProvider() {
        return new SessionManager();
    }

    public static void setUserData(String userInfo) {
        KeyValueStore.getInstance().putValue("ad_user_data", userInfo);
    }

    /** Opens the page of a task action; its result comes back through the session id. */
    public static void performAction(int type, String sessionId, Activity activity, String url) {
        openUrl(activity, url);
    }

    /** Opens a web page of the app (type 1: the app's own pages, 0: any link) with its extra settings. */
    public static void startAction(int type, String url, String extra, Activity activity) {
        openUrl(activity, url);
    }

    public static void openDetail(Activity activity, int type, String url) {
        openUrl(activity, url);
    }

    /** Reward videos (4) / full-screen videos (5) counted on this device; -1 for other types. */
    public static int getAdCount(int type) {
        return app.device2.AdLoader.getAdCount(type);
    }

    public static boolean isPackageInstalled(android.content.Context context, String packageName, String extra) {
        return context != null && packageName != null && app.device2.DeviceUtils2.isPackageInstalled(context, packageName);
    }

    /** A task to install an app: its download link goes to the system. */
    public static void downloadApp(Activity activity, String url, String name, String icon, String extra) {
        app.device2.DownloadHelper.startDownload(activity, url);
    }

    private static void openUrl(Activity activity, String url) {
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
        }
    }

    /** Whole days since the account's register_time (ms) in the ad config; 0 while there is no config. */
    public static int getRegisterDays() {
        app.core.data.ads.config.AdConfigs.AdConfigModel config = AdSdkManager.getInstance().getConfig();
        if (config == null || config.getRegister_time() <= 0) {
            return 0;
        }
        return (int) ((System.currentTimeMillis() - config.getRegister_time()) / 86_400_000L);
    }

    /** Shows the interstitial ad of an ad code over the screen (the about and permission screens); through AdManager2. */
    public static void showInterstitial(Activity activity, boolean fullScreen, String adCode, boolean cache) {
        if (activity == null || !sdk.AdManager2.getInstance().isAdEnabled()) {
            return;
        }
        sdk.AdManager2.getInstance().show(activity, adCode);
    }

    /** The app's name (the debug screen): the label of the application. */
    public static String getAppName() {
        android.content.Context context = AdSdkManager.getInstance().getContext();
        return context == null ? null : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** Where the ad config came from (the debug screen): the ad channel. */
    public static String getAdSource() {
        return AdSdkManager.getInstance().getChannel();
    }

    /** The ad config as the server sent it (the debug screen). */
    public static String getAdInfo() {
        return AdSdkManager.getInstance().getConfigJson();
    }
}
