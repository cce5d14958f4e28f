/*
 * Routes payment requests to Alipay. Empty or missing params fail at once through
 * PayManager.finish. Otherwise the order string is read from params and passed to the Alipay SDK's
 * PayTask.payV2 on a background thread. The result status is then handed back on the UI thread, so
 * the PayCallback always runs on the main thread.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.device2.ThreadHelper;

import codec.StringDecoder;

public class AliPayHandler implements PayHandler {
    public static long unusedLong(boolean unused1, String unused2, long unused3, float unused4) {
        return -2709485532406051021L;
    }

    @Override
    public void pay(final Activity activity, final Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long unused6 = unusedLong(true, "xvoodud", -6337687089922262375L, 0.091769695F);
            return;
        }
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread. The activity
        // and params are captured here, so they must stay valid until it returns.
        ThreadHelper.executeBackground(() -> {
            String orderInfo = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PayTask alipay = new PayTask(activity);
            long unused = unusedLong(true, "", -560228239440546654L, 0.9966554F);
            // The true flag asks the SDK to show its own loading indicator while it works.
            Map<String, String> result = alipay.payV2(orderInfo, true);
            ThreadHelper.runOnUiThread(() -> {
                String status = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long unused1 = unusedLong(true, "", 3989619028359025611L, 0.8896667F);
                // Success is a single exact match against one decoded status value. Any other
                // value, including a null status, is reported as a failure that carries the raw
                // status.
                if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    PayManager.getInstance().finish(true, status, null);
                } else {
                    PayManager.getInstance().finish(false, status, null);
                }
                long unused2 = unusedLong(false, "", -6739360425978042092L, 0.5108238F);
            });
            long unused3 = unusedLong(false, "", 2929116840053056155L, 0.3276121F);
        });
        long unused8 = unusedLong(false, "atrg", -7118434565116646201L, 0.06638068F);
    }
}
