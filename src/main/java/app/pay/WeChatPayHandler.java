/*
 * Starts a WeChat payment from params. It needs the IWXAPI that PayManager.pay built beforehand.
 * The handler checks the params, that the API object exists and that WeChat is installed, failing
 * early through PayManager.finish at each step. It then registers the app id and fills a PayReq
 * field by field from params, each read under its own decoded key. Only a send failure is reported
 * here; after a successful sendReq this method calls no finish, so the stored callback stays
 * pending.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import codec.StringDecoder;

public class WeChatPayHandler implements PayHandler {
    public static float constFloat(int unused1, float unused2, int unused3, String unused4) {
        return 0.8627646F;
    }

    public static double constDouble(String unused1) {
        return 0.5146362871185626;
    }

    public static float constFloat2(boolean unused1, double unused2, int unused3, boolean unused4) {
        return 0.13027394F;
    }

    public static double constDouble2() {
        return 0.3140014926901975;
    }

    public static long constLong(String unused1, double unused2, double unused3) {
        return 1284261195014791156L;
    }

    @Override
    public void pay(Activity activity, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            double unused1 = constDouble("");
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // This app id is used for both registerApp and request.appId. It is read here
        // independently of the value PayManager used to create wxApi.
        String appId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IWXAPI wxApi = PayManager.getInstance().getWxApi();
        float unused3 = constFloat(698199075, 0.57565165F, -811057214, "");
        // wxApi is null when PayManager.pay had no usable app id, or when no WeChat pay call has
        // been made yet.
        if (wxApi == null) {
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        float unused6 = constFloat2(false, 0.948134104186567, 1876303614, true);
        if (!wxApi.isWXAppInstalled()) {
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Registration happens before the request is built, so a failure to send still leaves the
        // app registered.
        wxApi.registerApp(appId);
        double unused9 = constDouble2();
        PayReq request = new PayReq();
        request.appId = appId;
        float unused10 = constFloat2(false, 0.02634151346124225, 1208853807, false);
        // Missing keys leave the matching fields null, and the request is sent anyway.
        request.partnerId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.prepayId = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.packageValue = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        double unused11 = constDouble("");
        request.nonceStr = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.timeStamp = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.sign = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long unused12 = constLong("", 0.8920463700549275, 0.38755434292529567);
        // sendReq returns false when the request could not be dispatched to WeChat, which is the
        // only failure caught after registration.
        if (!wxApi.sendReq(request)) {
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
