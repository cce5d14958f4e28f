/*
 * Handlers that PayManager picks for each channel. Each handler reports its outcome only through
 * PayManager.finish.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import codec.StringDecoder;

public interface PayHandler {
    void pay(Activity activity, Map<String, String> params);

    /**
     * Only two distinct decoded values exist here. PRIMARY_CHANNEL, WECHAT_PAY and
     * Channel.PAY_CHANNEL_WECHAT all alias constantOne, and the other three alias constantTwo.
     */
    interface PayConstants {
        String constantOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String constantTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PRIMARY_CHANNEL = constantOne;
        String SECONDARY_CHANNEL = constantTwo;
        String WECHAT_PAY = constantOne;
        String ALIPAY = constantTwo;

        interface Channel {
            String PAY_CHANNEL_WECHAT = constantOne;
            String PAY_CHANNEL_ALIPAY = constantTwo;
        }
    }
}
