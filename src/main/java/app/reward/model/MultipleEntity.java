/*
 * Describes coins before and after a multiplier, the final total, the multiplier value and a
 * button status.
 */
package app.reward.model;

public class MultipleEntity {
    /**
     * 最后的总v币
     */
    public int totalCoin;
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    /**
     * Starts at -1, so an object built without this value is not treated as doubling. Only 2 makes
     * isDoubling true.
     */
    public int multipleBtnStatus = -1;
    public double multipleVector;

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static boolean isMultipleLocked(long lockTime, float ratio) {
        return false;
    }

    public static long multipleRate(double rate, float weight) {
        return -8884037070469061415L;
    }

    public MultipleEntity() {
        isMultipleLocked(-566243585682473762L, 0.043590486F);
    }
}
