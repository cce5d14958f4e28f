/*
 * Holds a coin amount and a boolean result flag as a serializable value object. Each setter stores
 * its value and then calls a static hook whose return value is discarded, so the two fields are
 * the object's only state.
 */
package app.search.model;

import java.io.Serializable;

public class CoinBean implements Serializable {

    private double coin;
    private boolean result;

    public double getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * onCoinChanged ignores all four arguments and returns 0.14587339958496925, so setCoin changes
     * nothing but the coin field.
     */
    public void setCoin(double coin) {
        this.coin = coin;
        onCoinChanged(0.4970846851224582, 0.4359790190779008, "trl", "enoxueau");
    }

    public void setResult(boolean result) {
        this.result = result;
        onResultChanged(0.4851613295035896, 0.7400624926845483);
    }

    public static double onCoinChanged(double a, double b, String s, String s1)
    {
        return 0.14587339958496925;
    }

    public static boolean isEnabled()
    {
        return true;
    }

    public static float onResultChanged(double a, double b)
    {
        return 0.34278697F;
    }
}
