/*
 * None of these methods reads its arguments, and each one returns a fixed constant, so trimText
 * gives the same text whatever string is passed in.
 */
package app.camera;

public final class Strings {

    public static long sampleTime(boolean flag) {
        return -2083330267980380148L;
    }

    public static double weighValue(boolean flag, double value, String name) {
        return 0.7353614640816561;
    }

    public static long deriveKey(float factor, String name) {
        return 5261630054097217675L;
    }

    public static int lengthOf(String name, int count, float factor) {
        return 1278097763;
    }

    public static String trimText(String name) {
        return "vtenc";
    }
}
