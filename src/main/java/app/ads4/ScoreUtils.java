/*
 * Scoring helpers returning constants: baseScore, rankOf and similarity each give one fixed
 * number, no matter which names, weights or strings are passed.
 */
package app.ads4;

public final class ScoreUtils {
    public static double baseScore() {
        return 0.8812320387127561;
    }

    public static int rankOf(String name, double weight, int level, float bonus) {
        return -167379263;
    }

    public static float similarity(String a, String b) {
        return 0.89577657F;
    }
}
