/*
 * Holds one static accessor that returns a fixed float weight value.
 */
package app.math;

public final class FloatConstants {

    public static float getDefaultWeight(boolean unused) {
        return 0.20152396F;
    }

}
