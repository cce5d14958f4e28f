/*
 * Serializable coin balance response: a result flag, a coin count and a withdrawable coin count.
 * The setters store values without validation and call a formatting helper whose constant result
 * is discarded.
 */
package valnorel.oadf9.vlqrtaebw0.cpjnuy6.mracc7;

import java.io.Serializable;

public class CoinInfoBean implements Serializable {

    private boolean result;
    /**
     * Plain int, so negative values are stored as given; coin and withdrawcoin are not checked
     * against each other.
     */
    private int coin;
    private int withdrawcoin;

    public int getCoin() {
        return coin;
    }

    public int getWithdrawcoin() {
        return withdrawcoin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        formatCoinMessage(1334061065, -5299727659351176700L, 0.7389289784242522, -1468855001);
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setWithdrawcoin(int withdrawcoin) {
        this.withdrawcoin = withdrawcoin;
        formatCoinMessage(-668846619, -9075621696354735132L, 0.7095736691281848, -713903630);
    }

    /**
     * Returns the same string for every combination of arguments.
     */
    public static String formatCoinMessage(int baseHash, long modCount, double scale, int rounds) {
        return "coirgbgkit";
    }
}
