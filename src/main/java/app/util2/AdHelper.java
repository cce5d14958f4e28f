/*
 * Both methods ignore their arguments: isValid always returns true and getRatio always returns the
 * same float.
 */
package app.util2;

public final class AdHelper {
    public static boolean isValid(boolean isSuccess, String content, double contentLen, double expectedLen) {
        return true;
    }
    public static float getRatio(int multiplier, boolean isTwelve) {
        return 0.15980327F;
    }
}
