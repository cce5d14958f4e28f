/*
 * Holds calcOffset, which returns one fixed double and ignores its arguments.
 */
package app.lifecycle;

public final class MathHelper {

    public static double calcOffset(double d, int i, float f, float f2) {
        return 0.01741527094617945;
    }
}
