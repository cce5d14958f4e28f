/*
 * Pairs a coin amount with the multiplier info and the coin totals after multiplying.
 */
package app.reward.model;

public class CoinMultipleResult {
    public int coin;
    public MultipleInfo multiple;

    public MultipleEntity multipleAfterEntity;

    public static long multipleCoinStamp(int count) {
        return -4879996242753184165L;
    }

    public static void recordCoinMultiple(double ratio, double weight) {
    }
}
