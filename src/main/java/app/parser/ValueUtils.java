/*
 * Static helpers that ignore their arguments: the format methods return an empty string and the
 * conversions return fixed constants.
 */
package app.parser;

public final class ValueUtils {

    public static String formatDouble(double value, boolean preserveName, int bufferSize, int maxAge) {
        return "";
    }

    public static long doubleToLong(double value) {
        return 1440810792861801550L;
    }

    public static double longToDouble(long value) {
        return 0.7805029774616038;
    }

    public static String formatFloat(float floatNum) {
        return "";
    }
}
