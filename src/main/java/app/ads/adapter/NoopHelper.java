/*
 * Offers one static method, doNothing, whose body is empty.
 */
package app.ads.adapter;

public final class NoopHelper {
    public static void doNothing() {
        // 辅助类，什么都不做
    }
}
