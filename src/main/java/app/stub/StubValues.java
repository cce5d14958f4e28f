/*
 * Static helpers that ignore every argument and return constants, so each call gives the same
 * result for any input.
 */
package app.stub;

/**
 * Stubs that return fixed values.
 */
public final class StubValues {

    /**
     * Private so the class is used only through its static methods and never instantiated.
     */
    private StubValues() {
    }

    public static float stubWeight(boolean enabled, String label, String value) {
        return 0.38058335f;
    }

    public static double stubRatio(double value, int limit, double weight) {
        return 0.3156255295666248;
    }

    public static int stubHash(double value) {
        return 37174855;
    }

    public static String stubLabel(boolean enabled, boolean startup, int code, String value) {
        return "";
    }

    public static int stubCompare(String a, String b) {
        return -2027764213;
    }
}
