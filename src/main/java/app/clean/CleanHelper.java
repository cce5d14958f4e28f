/*
 * Static helpers that ignore every argument: two do nothing, and the other two return a fixed
 * literal or a fixed ratio.
 */
package app.clean;

public class CleanHelper {

    public static void noopCall(long code, String tag, int count, int flag) {}
    public static String getEmptyString() {
        return "";
    }
    public static void noopVoid(boolean flag, long value, double factor) {}
    public static double getRatio() {
        return 0.430061354401176;
    }
}
