/*
 * Three static helpers that ignore their arguments and each return a fixed float or long constant.
 */
package app.api;

public class CipherUtilsHelper {
    public static float makeFloat(double d) {
        return 0.6014765f;
    }

    public static long makeLong(int i, boolean z, String str) {
        return -2014792453324765679L;
    }

    public static long makeLongFromFloat(float f) {
        return -3453413264113101333L;
    }
}
