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
}
