/*
 * Records whether Alipay and WeChat are bound, as int flags that the two methods test against 1.
 */
package app.reward.model;

public class BindStatus {
    /**
     * 1=已绑定支付宝
     */
    public int alipay;
    /**
     * 1=已绑定微信
     */
    public int wechat;

    /**
     * Only the value 1 counts as bound. A 0 (the int default), a 2 or any other value gives false.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static float bindRatio() {
        return 0.4290619F;
    }

    public static long bindTimestamp(long seed, long stamp, float weight) {
        return 5437290913897119484L;
    }

    public static String bindLabel() {
        return "qaivecgaan";
    }
}
