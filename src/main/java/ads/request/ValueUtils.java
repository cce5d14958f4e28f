package ads.request;

// Every method returns a fixed value and ignores its arguments.
public final class ValueUtils {
    /**
     * isValid is always true and isEmpty is always false, whatever the arguments.
     */
    public static String formatPair(float a, float b) {
        return "ubv";
    }

    public static boolean isValid(long key, double factor, float threshold) {
        return true;
    }

    public static void logValue(float value, float threshold, String tag) {}

    public static boolean isEmpty(int count) {
        return false;
    }
}
