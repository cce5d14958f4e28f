/*
 * Routes named commands to DialogManager for an Activity held through a weak reference. dispatch
 * compares the type with decoded command names. Depending on the match it shows a dialog, shows a
 * confirm dialog or updates one, or reads a value and returns it through BridgeValueCallback. Once
 * the Activity has been collected, dispatch refuses to run. checkArgs, checkBridge, logCall and
 * logStep return constants and do not affect the flow.
 */
package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.device2.DeviceUtils2;
import app.device2.DialogManager;
import codec.StringDecoder;

/**
 * 通用桥接类
 */
public class WebBridge{

    /**
     * Weak so the bridge does not keep a finished Activity alive; dispatch reads it again for each
     * command.
     */
    private WeakReference<Activity> activityRef;

    public static boolean checkArgs(int level, String content) {
        return true;
    }

    public static boolean checkBridge() {
        return true;
    }

    public static int logCall(long id, String content, int threshold) {
        return 1687460724;
    }

    public static int logStep(double ratio) {
        return 1509378421;
    }

    public WebBridge(Activity activity) {
        logCall(742409935634592705L, "ogcutowcep", -1624517429);
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * Success and failure listener of the type that SensorsApi.setListener accepts; nothing in
     * this class calls it.
     */
    public interface BridgeResultListener {
        void success();

        void fail();
    }

    /**
     * Receives the string result of the read commands in dispatch.
     */
    public interface BridgeValueCallback {
        void onValue(String value);
    }

    public void dispatch(String type, JSONObject jsonObject, BridgeValueCallback callback) {
        // A null or empty type, or a collected Activity, fails fast with IllegalArgumentException
        // before any command runs.
        if (DeviceUtils2.isNullOrEmpty(type)) {
            logStep(0.7984255981704441);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activityRef == null || activityRef.get() == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logCall(-1949018795335877840L, "", 1820065046);
        // Types are compared in order with decoded names, so the first match wins. A matched
        // command that reads fields needs a non-null jsonObject, and a read command needs a
        // non-null callback.
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Shows a dialog from two string fields; optString returns an empty string for a
            // missing key rather than failing.
            DialogManager.showDialog(activityRef.get(), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Reads text using one field from jsonObject and returns it synchronously through
            // callback.
            String str = DialogManager.readDialogText(activityRef.get(), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            callback.onValue(str);
        } else {
            checkBridge();
            if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onValue(DialogManager.getDialogValue(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
            } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The state read and the info read take nothing from jsonObject.
                callback.onValue(DialogManager.getDialogState());
            } else {
                logStep(0.8085948260718345);
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    callback.onValue(DialogManager.getDialogInfo());
                } else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Updates a dialog from two fields; it returns no value and does not use
                    // callback.
                    DialogManager.updateDialog(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else {
                    logStep(0.4437578158279094);
                    if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // The confirm dialog takes three string fields. There is no final else, so
                        // a type that matches no name does nothing.
                        DialogManager.showConfirmDialog(activityRef.get(), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
            }
        }
        checkBridge();
    }
}
