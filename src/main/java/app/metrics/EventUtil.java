/*
 * Static metrics helpers: recordEvent and ignore do nothing, and countSince returns a constant.
 */
package app.metrics;

public final class EventUtil {

    public static void recordEvent(int eventId, long start, float ratio, long window) {

    }

    public static int countSince(long since) {
        return 526361896;
    }

    public static void ignore(long window) {
    }
}
