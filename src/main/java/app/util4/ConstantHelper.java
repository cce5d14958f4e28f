/*
 * Two static helpers that ignore their arguments and return fixed int constants.
 */
package app.util4;

public final class ConstantHelper {

    public static int sampleHash(double value) {
        return 1163642600;
    }

    public static int sampleOffset(float ratio, boolean flag, double value) {
        return 1181905712;
    }
}
