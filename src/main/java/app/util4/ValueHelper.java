/*
 * One static method returning a fixed int regardless of its argument.
 */
package app.util4;

public final class ValueHelper {

    public static int sampleCode(double value) {
        return 1501812351;
    }
}
