package app.device2;

import android.app.Activity;
import android.app.AlertDialog;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app2.AdSdkManager;

/**
 * The dialogs and small values the ad web bridge and the ad tip overlays use: a message or confirm
 * dialog, values the page stores and reads back, the digits shown on the tip overlay.
 */
public class DialogManager {
    private static final Map<String, String> VALUES = new HashMap<>();
    private static AlertDialog showing;

    /** Digits drawn on the reward tip overlay: the user's id. */
    public static String getNumberString() {
        return AdSdkManager.getInstance().getModelId();
    }

    public static String getDigitText() {
        return getNumberString();
    }

    public static boolean isDialogShowing() {
        return showing != null && showing.isShowing();
    }

    public static void showDialog(Activity activity, String title, String message) {
        showing = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showConfirmDialog(Activity activity, String title, String message, String button) {
        showing = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(button, null).setNegativeButton(android.R.string.cancel, null).show();
    }

    public static synchronized String readDialogText(Activity activity, String key) {
        return VALUES.get(key);
    }

    public static synchronized String getDialogValue(String key) {
        return VALUES.get(key);
    }

    public static synchronized void updateDialog(String key, String value) {
        VALUES.put(key, value);
    }

    public static String getDialogState() {
        return String.valueOf(isDialogShowing());
    }

    public static synchronized String getDialogInfo() {
        return new JSONObject(VALUES).toString();
    }

    /** The ad page's "open in the app's browser" (RewardJsBridge.openInnerUrl): the ad browser. */
    public static void openInnerUrl(Activity activity, String url, String type, String actionId) {
        openX5InnerUrl(activity, url, type, actionId);
    }

    /** Opens url in the ad browser (WebBrowserActivity, an X5 page). */
    public static void openX5InnerUrl(Activity activity, String url, String type, String actionId) {
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        app.ad.popup.WebBrowserActivity.startActivity(activity, new ads.config.WebViewParams.Builder().url(url).build());
    }

    /** Opens a pop-up ad window page: the ad browser on url. */
    public static void openPopAdWindow(Activity activity, String url) {
        openX5InnerUrl(activity, url, null, null);
    }

    /** The pop-up ad page params closed: the screen waiting under its key (BaseAdActivity.fetchPage) goes on. */
    public static void popAdWindowFinish(String params) {
        app.ads2.ResourceLoader.getInstance().report(HashUtils.hashToHex(params), "");
    }

    public static boolean hasInstall(Activity activity, String packageName, String actionId) {
        if (activity == null || packageName == null) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts the ad SDK's plugin of a type: no plugin is in the app, so nothing starts. */
    public static void launchPluginType(Activity activity, String type) {
    }

    public static String getMemberId() {
        return AdSdkManager.getInstance().getModelId();
    }

    /** Digest of data, for the page's signed requests. */
    public static String sign(String data) {
        return HashUtils.hashToHex(data);
    }

    public static void downloadApp(Activity activity, String url, String type, String name, String actionId) {
        if (activity != null && url != null) {
            DownloadHelper.startDownload(activity, url);
        }
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getToken2();
    }
}
