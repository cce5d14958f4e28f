/*
 * Builds a device report in the inherited jsObj: device and build values, package name, screen
 * size, oaid, two stored preference ints, link and install details, the WebView user agent and,
 * for devices not in the whitelist, environment data. ext entries are then merged without
 * overwriting. A JSON string of preset tracking properties with label, version code and session
 * text is added last. Keys come from StringDecoder. Any Throwable stops the filling, and the
 * partly filled jsObj is still returned.
 */
package app.event.json;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.ads.SensorsTracker;

import codec.StringDecoder;

import app2.AdSdkManager;

import app.device2.EnvironmentDetector;
import app.device2.PrefUtils;
import app.device2.JsonUtils;
import app.device2.DeviceUtils2;
import app.device2.NetworkUtils2;
import app.util4.ScreenUtils2;
import app.device2.PackageInfoHelper;

/**
 * 上报设备信息
 */
public class DeviceInfo extends BaseJsonObj {

    private String oaid;
    /**
     * Extra key-value pairs merged into the report after all built-in entries.
     */
    private Map<String, Object> ext;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        fillerInt();
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        fillerInt();
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            // The context comes from the AdSdkManager singleton, which must hold one before this
            // runs.
            Context context = AdSdkManager.getInstance().getContext();
            fillerBool(0.581584986292181, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getDeviceId(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils2.screenWidth(context) + "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ScreenUtils2.getScreenHeight(context) + "");
            fillerInt();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getSettingsValue(context));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);
            fillerBool(0.08163966266671663, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefUtils.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefUtils.getInt(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            NetworkUtils2.putLinkProperties(context, jsObj);
            fillerLong(-1209654652695180057L, -1781096112, 0.8481068467833439, "");
            PackageInfoHelper.fillInstallInfo(context, jsObj);
            // Kept in its own try so that a failure creating the WebView only drops the user-agent
            // entry instead of ending the report.
            try {
                fillerInt();
                WebView webView = new WebView(context);
                WebSettings webSettings = webView.getSettings();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), webSettings.getUserAgentString());
                webView.destroy();
            } catch (Throwable e) {
            }

            // The whitelist check uses the tracker extras from AdSdkManager; whitelisted devices
            // skip the environment entries.
            if (!DeviceUtils2.isInWhitelist(context, AdSdkManager.getInstance().getTrackerExt())) {
                fillerBool(0.01762190425085075, "");
                //环境相关信息
                EnvironmentDetector.putEnvironmentInfo(context, jsObj);
            }

            // An ext key already in jsObj keeps the built-in value; for example, ext {a:1} adds a
            // only if no entry a exists yet.
            if (ext!=null){
                fillerLong(1914010067955471705L, 397659969, 0.17506107545947425, "");
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    if (!jsObj.has(entry.getKey())) {
                        jsObj.put(entry.getKey(), entry.getValue());
                    }
                    fillerLong(-4077522064334197760L, -1874336170, 0.5258451579270041, "");
                }
            }

            //逻辑尾巴处理
            JSONObject properties = SensorsTracker.getPresetProperties2();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getLabel());
            fillerBool(0.509708832859011, "");
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getVersionCode());
            String text = AdSdkManager.getInstance().session.getText();
            // A blank session text is stored as an empty string, so the key is always present.
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(text) ? "" : text);
            // Put last, so this entry replaces any ext value under the same key.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());

        } catch (Throwable e) {
            fillerBool(0.7446357417429027, "");
            e.printStackTrace();
        }
        return jsObj;
    }

    public static long fillerLong(long l, int i, double d, String s) {
        return -3152586261015540913L;
    }
    public static int fillerInt() {
        return 1866746734;
    }
    public static boolean fillerBool(double d, String s) {
        return true;
    }
}
