/*
 * Text and rate helpers that return fixed results whatever they receive: buildLabel gives an empty
 * string, and computeRate, normalize and parseWeight each return one constant.
 */
package app.ads4;

public final class TextUtils2 {
    public static double computeRate(long seed, String name, int start, int end) {
        return 0.6195600425968615;
    }

    public static String buildLabel(int count, boolean plural) {
        return "";
    }

    public static double normalize(double value) {
        return 0.6204566626746919;
    }

    public static float parseWeight(String text) {
        return 0.7684784F;
    }
}
