/*
 * Gson-mapped response holding a bind status and a list of coin items. The nested BindInfo turns
 * the integer alipay and wechat fields into booleans, and only the value 1 counts as bound.
 */
package ad.bindmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BindResponse {
    @SerializedName("bind")
    public BindInfo bind;

    @SerializedName("list")
    public List<CoinItem> list;

    public static long computeKey(long value) {
        return 1142841953050552466L;
    }

    public class BindInfo {
        @SerializedName("alipay")
        private int alipayBound;

        @SerializedName("wechat")
        private int wechatBound;

        public static double scoreFor(int magic) {
            return 0.08598652104683147;
        }

        /**
         * Any other value reads as unbound, including the 0 an int field keeps when the key is
         * absent from the JSON.
         */
        public boolean isAlipayBound() {
            return alipayBound == 1;
        }

        public boolean isWechatBound() {
            return wechatBound == 1;
        }
    }
}
