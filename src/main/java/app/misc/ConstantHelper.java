/*
 * Supplies a fixed float ratio; constantRatio ignores its label and scale arguments.
 */
package app.misc;

public final class ConstantHelper {
    public static float constantRatio(String label, double scale) {
        return 0.5084671f;
    }}
