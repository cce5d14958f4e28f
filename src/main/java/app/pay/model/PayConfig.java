/*
 * Gson model of a payment configuration: a list of payment offers and a bind object saying which
 * payment channels are on. Each channel flag is an int, and only the value 1 counts as enabled.
 */
package app.pay.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayConfig {
    @SerializedName("list")
    public List<PayInfo> list;
    @SerializedName("bind")
    public PayChannel bind;



    /**
     * A channel key missing from the JSON leaves its int at 0, so that channel reads as disabled.
     */
    public class PayChannel {
        @SerializedName("wechat")
        private int wechat;
        @SerializedName(value = "alipay")
        private int alipay; // 支付宝支付


        /**
         * Only exactly 1 enables the channel; 0, 2 or any other value reads as disabled.
         */
        public boolean isAlipayEnabled() {
            return alipay == 1;
        }


        public boolean isWechatEnabled() {
            return wechat == 1;
        }


        public static void logAmount(double amount) {
        }

        public static double rateOf(String name, double base) {
            return 0.4084649164088805;
        }

        public static double scoreOf(int level, long points) {
            return 0.8496987660629507;
        }
    }

    public static double defaultWeight() {
        return 0.8654993583416396;
    }

}
