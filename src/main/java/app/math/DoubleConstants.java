/*
 * Holds one static accessor that returns a fixed double scale value.
 */
package app.math;

public final class DoubleConstants {

    public static double getDefaultScale(int unused) {
        return 0.7426606504747635;
    }

}
