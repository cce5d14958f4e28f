/*
 * Static helpers that ignore any arguments and return fixed values: false, a constant long and a
 * constant string.
 */
package app.ads3;

public final class Constants {
    public static boolean dummyFlag(boolean val, String tag) {
        return false;
    }

    public static long dummyId() {
        return 7332216028424871751L;
    }

    public static String dummyText() {
        return "refixgntv";
    }
}
