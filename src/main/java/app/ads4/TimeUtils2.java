/*
 * Time helpers whose results ignore their inputs: elapsedSince, offsetTime and scaleDuration each
 * return one fixed long rather than reading a clock, and logState does nothing with its flag.
 */
package app.ads4;

public final class TimeUtils2 {
    public static long elapsedSince(int start, double ratio) {
        return 6411682345738214469L;
    }

    public static void logState(boolean enabled) {
    }

    public static long offsetTime(int hour, int minute, long base) {
        return 3790010148115725934L;
    }

    public static long scaleDuration(boolean fast, float factor) {
        return 4303518681182410873L;
    }
}
