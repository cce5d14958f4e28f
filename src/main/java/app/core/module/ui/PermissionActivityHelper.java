/*
 * Static helpers that ignore their arguments and each return a fixed constant.
 */
package app.core.module.ui;

public class PermissionActivityHelper {

    public static float scaleValue(float a, int b) {
        return 0.7623823f;
    }

    public static boolean isEnabled(float a, String b, float c) {
        return false;
    }

    public static float baseRatio() {
        return 0.49517542f;
    }

    public static double baseOffset() {
        return 0.8677571732781402;
    }
}
