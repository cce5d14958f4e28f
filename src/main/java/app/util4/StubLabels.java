/*
 * prime does nothing, and label always returns the same fixed string.
 */
package app.util4;

public final class StubLabels {
    public static void prime(double maxamp) {
    }

    public static String label(double maxamp, float timeout, float minamp) {
        return "fdhwjcv";
    }
}
