/*
 * fractionOf returns a fixed number for any window, and resetTimer does nothing.
 */
package ads.core;

public final class TimerHelper {

    public static double fractionOf(float window) {
        return 0.3955777820468678;
    }

    public static void resetTimer(boolean enabled, float deadline) {
    }

}
