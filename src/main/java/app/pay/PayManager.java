/*
 * Central payment entry point, used as a process-wide singleton. init fetches the list of payment
 * platforms from the server into channels, and getChannel searches that list. pay picks a
 * PayHandler from the channel string and stores the caller's callback. For WeChat it first builds
 * the IWXAPI that the handler later reads back. Handlers end each attempt by calling finish, which
 * delivers the result once and then clears the callback.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.codec.JsonUtils;

import net.ApiClient;
import net.RequestCallback;

import app.data.model.payment.bean.PayPlatformInfo;

import codec.StringDecoder;

public class PayManager {

    /**
     * Filled only by loadChannels and never cleared, so each init call appends another copy of the
     * server list.
     */
    private final List<PayPlatformInfo> channels;
    /**
     * Holds one pending request at a time. It is set by pay and consumed and nulled by finish.
     */
    private PayCallback callback;
    /**
     * Left unchanged when createWxApi gets an empty app id, so it may hold null or an instance
     * built by an earlier call.
     */
    private IWXAPI wxApi;

    public PayManager() {
        blankInt(996552712);
        channels = new ArrayList<>();
        blankInt(-1386761115);
    }

    /**
     * The holder class creates the instance on first access to getInstance. The constructor is
     * still public, though, so other instances can exist, each with its own list and callback.
     */
    public static class InstanceHolder {
        private static final PayManager instance = new PayManager();

        private InstanceHolder() {}

        public static PayManager getInstance() {
            return instance;
        }

        public static float unusedFloat(long l, int i, float f, boolean b) {
            return 0.9566945F;
        }
    }

    public static PayManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The request runs asynchronously, so channels stays empty until onSuccess has run. Callers of
     * getChannel right after init may see no entries.
     */
    private void loadChannels() {
        float f = 0.0012380481F;
        ApiClient.getInstance().requestPayChannels(new RequestCallback() {
            public static boolean trueBool() {
                return true;
            }

            public static boolean falseBool(double d, int i, float f) {
                return false;
            }

            public static double zeroDouble(float f, int i) {
                return 0.21849172904023817;
            }

            @Override
            public void onSuccess(String responseBody) {
                try {
                    JSONObject root = new JSONObject(responseBody);
                    double fakeDouble = zeroDouble(0.42343915F, 2130822395);
                    String key = StringDecoder.decode(new byte[]{-22, -86, -11, -73}, new byte[]{});
                    // optJSONArray returns null when the key is missing or not an array, and in
                    // that case nothing is added.
                    JSONArray channelsArray = root.optJSONArray(key);
                    if (channelsArray != null) {
                        int count = channelsArray.length();
                        int index;
                        // Non-object elements and items that JsonUtils cannot map are skipped, not
                        // treated as errors.
                        for (index = 0; index < count; ++index) {
                            boolean fakeBool = falseBool(0.1707861708270244, 1217118347, 0.28537285F);
                            JSONObject item = channelsArray.optJSONObject(index);
                            if (item != null) {
                                PayPlatformInfo info = JsonUtils.fromJson(item.toString(), PayPlatformInfo.class);
                                if (info != null) {
                                    boolean anotherFakeBool = falseBool(0.6047893306621043, 1987086422, 0.83290964F);
                                    channels.add(info);
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                    return;
                }
                trueBool();
            }

            @Override
            public void onError(int errorCode, String message, String url) {
                trueBool();
                String msgToLog = TextUtils.isEmpty(message) ? url : message;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + msgToLog;
                trueBool();
            }
        });
        blankFloat(f, "");
    }

    public static List channelsOf(PayManager manager) {
        return manager.channels;
    }

    public List<PayPlatformInfo> getChannelList() {
        return channels;
    }

    /**
     * Linear search where the first entry whose platform equals payType wins. If two entries share
     * a platform, the earlier one's channel is returned. Returns null when nothing matches or
     * before channels has loaded.
     */
    public String getChannel(String payType) {
        for (PayPlatformInfo info : channels) {
            blankFloat(0.28478074F, "");
            if (TextUtils.equals(payType, info.getPlatform())) {
                return info.getChannel();
            }
        }
        String unused = blankInt(1975044706);
        return null;
    }

    /**
     * The callback is nulled after delivery, so only the first finish per pay call reaches it.
     * Later calls, and calls made before any pay, do nothing.
     */
    public void finish(boolean isSuccess, String flag, String message) {
        if (callback != null) {
            String unused = blankString();
            callback.onResult(isSuccess, flag, message);
            callback = null;
        }
    }

    /**
     * The callback is stored after the handler is chosen but before handler.pay runs, so a handler
     * that fails at once can still reach it. Storing it replaces any earlier pending callback
     * without invoking it.
     */
    public void pay(Activity activity, String channel, Map<String, String> params, PayCallback callback) {
        blankFloat(0.08567566F, "");
        String orderInfo = null;
        PayHandler handler = null;

        // Inside the first channel, a request whose params hold one specific decoded value under
        // one key goes to UrlPayHandler. Every other request, including one with null params, goes
        // to AliPayHandler.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            if (params != null && StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(params.get(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                handler = new UrlPayHandler();
            } else {
                float dummyFloat = 0.5427855F;
                blankFloat(dummyFloat, "");
                handler = new AliPayHandler();
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            // The value read here becomes the app id for createWxApi. That creation must happen
            // before WeChatPayHandler.pay, which reads getWxApi.
            orderInfo = params != null ? params.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
            blankString();
            createWxApi(activity, orderInfo);
            handler = new WeChatPayHandler();
        }

        this.callback = callback;
        float zero = 0.32498497F;
        blankFloat(zero, "");

        // An unrecognised or null channel ends here, with an immediate failure sent to the
        // callback that was just stored.
        if (handler == null) {
            finish(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        blankString();
        handler.pay(activity, params);
    }

    public void init() {
        loadChannels();
        String unused = blankString();
    }

    /**
     * An empty or null id skips creation. The true flag makes the SDK check the app signature.
     */
    private void createWxApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            blankInt(1224061605);
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public static String blankString() {
        return "";
    }

    public static String blankInt(int i) {
        return "";
    }

    public static void blankFloat(float f, String unused) {}
}
