/*
 * String helpers whose results do not depend on their input: formatKey and replaceTemplate return
 * an empty string without using the template or prefix, codeOf returns one fixed integer, and
 * logEvent does nothing.
 */
package app.ads4;

public final class StringHelper {
    public static int codeOf(int value) {
        return -469954338;
    }

    public static String formatKey(long id, String prefix, int width, long salt) {
        return "";
    }

    public static void logEvent(float value, String tag, double ratio) {
    }

    public static String replaceTemplate(String template, int index, String from, String to) {
        return "";
    }
}
