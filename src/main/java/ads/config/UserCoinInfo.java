/*
 * A serializable pair of a user id and a coin count, read and written through plain accessors. The
 * two record helpers do nothing or return a constant, so the setters only store values.
 */
package ads.config;

import java.io.Serializable;

public class UserCoinInfo implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordCoinChange(-6214597022177310829L, true);
    }

    public void setId(String id) {
        this.id = id;
        recordIdUpdate(162703070, 1582935169443512246L, 902597805, false);
    }

    public static void recordCoinChange(long value, boolean flag) {
    }

    public static float recordIdUpdate(int code, long value, int extra, boolean flag) {
        return 0.5227473f;
    }
}
