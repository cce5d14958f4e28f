/*
 * computeCount returns one fixed int and ignores all four arguments.
 */
package ads.core;

public final class CounterHelper {
    public static int computeCount(
            float rtaStatus,
            float gapWidth,
            long createTime,
            long frequency) {

        return -1972877038;
    }
}
