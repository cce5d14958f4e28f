/*
 * Wraps the Sensors Data analytics SDK. init configures and starts it on the main thread, then
 * identifies the user by prefix plus device id, registers super properties, tracks a fragment view
 * and notifies an IdentifyCallback. Other static methods read preset properties, falling back to a
 * hand-built device map, set one-time profile fields, and track app install. Custom events go to
 * AdTracker rather than to the SDK. The methods that use SensorsDataAPI.sharedInstance rely on
 * init having called startWithConfigOptions.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util4.ScreenUtils2;
import app.device2.DeviceUtils2;
import app.device2.DialogManager;
import app.device2.JsonUtils;

import app2.AdSdkManager;
import TrackerHub.AdTracker;
import app.event.json.SensorEvent2;
import codec.StringDecoder;

/**
 * 神策数据统计工具类
 */
public class SensorsTracker {

    /**
     * Handler bound to the main Looper; runOnMainThread uses it to post work that arrives from
     * other threads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());







    /**
     * 初始化神策数据分析
     */
    public static void init(Application application, boolean isDebug, String cusPre, IdentifyCallback callback) {
        // All SDK setup runs on the main thread. When init is called from another thread the work
        // is posted, so init returns before the SDK has started; the IdentifyCallback is the
        // signal that setup has run.
        runOnMainThread(() -> {
            // The server URL is the ad manager's base URL plus a decoded path segment, followed by
            // one of two decoded suffixes chosen by isDebug.
            String sensorsUrl = sdk.AdManager2.getInstance().getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isDebug ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

            marker();
            // 15 = 启动、退出、点击、页面浏览四类全埋点
            SAConfigOptions configOptions = new SAConfigOptions(sensorsUrl)
                    .setAutoTrackEventType(15);
            isValid("");
            // SDK logging follows isDebug, the JavaScript bridge lets web content report through
            // the SDK, and crash tracking is turned on.
            configOptions.enableLog(isDebug);
            configOptions.enableJavaScriptBridge(true);
            configOptions.enableTrackAppCrash();

            marker();
            // Starts the SDK, which is what makes the sharedInstance calls here and in the other
            // methods work with this configuration.
            SensorsDataAPI.startWithConfigOptions(application, configOptions);

            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
            String deviceId = AdSdkManager.getInstance().getDeviceId();
            // No user id can be built without a device id, so setup stops with
            // IllegalArgumentException. The exception is raised inside the Runnable, which means
            // it reaches init's caller only when init already ran on the main thread.
            if (TextUtils.isEmpty(deviceId)) {
                isValid("");
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The login id joins cusPre, a fixed decoded segment and the device id, in that order.
            String userId = cusPre + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId;
            // When the SDK's distinct id already equals userId, the method skips the listener,
            // identify, super properties and fragment view below, and notifies the callback right
            // away.
            if (TextUtils.equals(userId, sensorsDataAPI.getDistinctId())) {
                isValid("");
                notifyIdentify(callback);
                return;
            }
            // On this path the callback is not notified directly. The notification comes when the
            // SDK reports identify to this listener, which goes through identify2, and the other
            // hooks do nothing.
            sensorsDataAPI.addEventListener(new SAEventListener() {
                @Override
                public void login() {

                }

                @Override
                public void logout() {

                }

                @Override
                public void identify() {
                    identify2(callback);
                }

                @Override
                public void resetAnonymousId() {

                }

                @Override
                public void trackEvent(JSONObject jsonObject) {

                }
            });
            marker();
            // Sets the SDK distinct id first, then registers super properties so that events
            // tracked from here on carry them.
            sensorsDataAPI.identify(userId);
            registerSuperProperties2();
            ratioOf(-704735602);

            trackFragmentView();
        });
        marker();

    }



    /**
     * Returns the carrier name from DeviceUtils2, or an empty string if that lookup throws, so
     * building the profile never fails on it.
     */
    private static String readChannel(Context context) {
        String str = "";
        try {
            isValid("");
            str = DeviceUtils2.getCarrierName(context);
        } catch (Exception e) {
        }
        return str;
    }


    /**
     * 获取预设属性
     */
    public static JSONObject getPresetProperties2() {
        // Uses the SDK's preset properties when it has any; an empty result falls back to
        // buildDeviceInfo.
        JSONObject appInfo = SensorsDataAPI.sharedInstance().getPresetProperties();
        marker();
        return appInfo.length() == 0 ? buildDeviceInfo() : appInfo;
    }

    /**
     * 构建设备信息
     */
    private static JSONObject buildDeviceInfo() {
        // Builds the device map by hand under decoded keys: OS name and version, SDK version,
        // manufacturer, model, brand, app version, screen size, network, operator, process name,
        // zone offset, a settings value and app name.
        JSONObject deviceInfo = new JSONObject();
        try {
            marker();
            Context context = AdSdkManager.getInstance().getContext();
            // A non-empty HarmonyOS version selects the first pair of entries. Otherwise a decoded
            // OS name is paired with DeviceUtils.getOS().
            String harmonyVersion = DeviceUtils.getHarmonyOSVersion();
            if (!TextUtils.isEmpty(harmonyVersion)) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyVersion);
            } else {
                marker();
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            ratioOf(321502125);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));

            marker();
            // deviceSize needs at least two entries; index 1 is stored first, then index 0, each
            // under its own key.
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[1]);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[0]);

            isValid("");
            String simpleNetworkType = NetworkUtils.networkType(context);
            // Stores a boolean that is true only when the network type equals a decoded constant,
            // followed by the raw network type string.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simpleNetworkType));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), simpleNetworkType);
            String operator = SensorsDataUtils.getOperator(context);
            marker();
            // Operator, zone offset and the settings value are optional: each is written only when
            // present, so readers of the map must handle missing keys.
            if (!TextUtils.isEmpty(operator)) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operator);
            }

            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            ratioOf(2050071336);
            Integer offset = TimeUtils.getZoneOffset();
            if (offset != null) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), offset);
            }

            String systemLanguage = DeviceUtils2.getSettingsValue(context);
            isValid("");
            if (!TextUtils.isEmpty(systemLanguage)) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), systemLanguage);
            }
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
            return deviceInfo;
        }
        ratioOf(1990549316);
        return deviceInfo;
    }

    /**
     * 发送事件
     */
    private static void sendEvent(String eventName, JSONObject eventData) {


        // Wraps the name and data in a SensorEvent2 and hands it to AdTracker, instead of tracking
        // it through SensorsDataAPI.
        SensorEvent2 event = new SensorEvent2();
        marker();
        event.setEventName(eventName);
        event.setSensorData(eventData);

        AdTracker.getInstance().track(event);
    }

    /**
     * 跟踪事件
     */
    public static void trackEvent2(String eventName, JSONObject eventData) {
        sendEvent(eventName, eventData);

        ratioOf(-985788510);
    }

    /**
     * 注册超级属性
     */
    private static void registerSuperProperties2() {
        // Registers the session key and the advertising id as super properties. A JSONException
        // skips registration entirely.
        try {
            JSONObject superProperties = new JSONObject();
            isValid("");
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkFacade.getSessionKey());

            String advertisingId = AdSdkManager.getInstance().session.getValue();
            // A blank advertising id is stored as an empty string so the key is always present,
            // because putting null into a JSONObject removes the key.
            superProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(advertisingId) ? "" : advertisingId);

            isValid("");
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        isValid("");
    }

    /**
     * 配置设备档案信息
     */
    public static void setProfileDeviceInfo(boolean isAfterSetVid) {
        // Collects device fields and writes them with profileSetOnce, which keeps any value the
        // profile already has.
        try {
            JSONObject deviceProfile = new JSONObject();
            boolean isAgr5 = false;

            String networkType = DeviceUtils2.getNetworkName(AdSdkManager.getInstance().getContext());
            ratioOf(-709635529);
            // isAgr5 is true only when the network name is non-empty and equals a decoded
            // constant.
            if (!DeviceUtils2.isNullOrEmpty(networkType) &&
                    networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                isAgr5 = true;
            }
            ratioOf(-1469281466);

            deviceProfile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            deviceProfile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            deviceProfile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            ratioOf(1838921540);
            // SDK level and screen width and height are stored as strings, while isAgr5 and
            // isAfterSetVid stay booleans.
            deviceProfile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            deviceProfile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenWidth(AdSdkManager.getInstance().getContext()) + "");
            deviceProfile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenHeight(AdSdkManager.getInstance().getContext()) + "");

            deviceProfile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAgr5);
            marker();
            deviceProfile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), readChannel(AdSdkManager.getInstance().getContext()));

            deviceProfile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            deviceProfile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAfterSetVid);
            SensorsDataAPI.sharedInstance().profileSetOnce(deviceProfile);
        } catch (JSONException e) {
            marker();
            e.printStackTrace();
        }
    }

    /**
     * 身份标识回调
     */
    public static void identify2(IdentifyCallback callback) {
        notifyIdentify(callback);
    }

    /**
     * 发送安装事件
     */
    public static void trackAppInstall2() {
        // For one decoded manufacturer on Android 7.1 (N_MR1) or lower, the install event is
        // skipped while DialogManager reports a dialog showing. The method just returns and
        // nothing here retries it.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            if (DialogManager.isDialogShowing()) {
                ratioOf(-292373062);
                return;
            }
        }
        try {
            JSONObject properties = new JSONObject();
            marker();
            // The install event carries the app id from AdSdkFacade. Any exception is caught, and
            // in that case the install is not tracked.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkFacade.getAppId());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            ratioOf(-1062191460);
            e.printStackTrace();
        }
        marker();
    }








    /**
     * 在主线程运行任务
     */
    private static void runOnMainThread(Runnable runnable) {
        // A null runnable is ignored.
        if (runnable == null) {
            isValid("");
            return;
        }
        // Runs inline when already on the main thread and otherwise posts to mainHandler. Inline
        // runs make init synchronous when it is called from the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 通知身份标识
     */
    private static void notifyIdentify(IdentifyCallback callback) {
        // The callback runs on the main thread, and a null callback is allowed.
        runOnMainThread(() -> {
            if (callback != null) {
                callback.identify();
            }
            ratioOf(-438076701);
        });
        isValid("");
    }

    /**
     * 身份标识回调接口
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * 跟踪 Fragment 浏览
     */
    public static void trackFragmentView() {

        // Uses the shared SDK instance, so it relies on init having started the SDK.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        marker();
    }
    /**
     * ratioOf, isValid and marker ignore their arguments and return constants, so their calls
     * throughout the class change nothing.
     */
    public static double ratioOf(int amount) {
        return 0.5797142378180524;
    }

    public static boolean isValid(String tag) {
        return true;
    }

    public static int marker() {
        return -957101370;
    }

}
