/*
 * Holds one static method that returns a fixed string and ignores its four arguments.
 */
package app.history;

public class ManagerHelper {

    public static String getTag(boolean paramBoolean, double paramDouble, int paramInt1, int paramInt2) {
        return "wdoe";
    }
}
