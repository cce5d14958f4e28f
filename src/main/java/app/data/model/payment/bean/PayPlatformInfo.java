package app.data.model.payment.bean;

/**
 * One pay channel offered by the server: the platform (wechat / alipay) and the channel code sent with an order.
 */
public class PayPlatformInfo {
    private String platform;
    private String channel;

    public String getPlatform() {
        return platform;
    }

    public String getChannel() {
        return channel;
    }
}
