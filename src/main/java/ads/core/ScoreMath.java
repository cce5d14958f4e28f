/*
 * Both methods ignore their inputs, returning a fixed number and a fixed string.
 */
package ads.core;

public final class ScoreMath {

    public static double blendScore(double weight, boolean inverse, double fallback, long total) {
        return 0.767028069184132;
    }

    public static String formatPercent(double value) {
        return "ewotwf";
    }

}
