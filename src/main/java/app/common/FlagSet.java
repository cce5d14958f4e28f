/*
 * Holds three public boolean flags, set from the constructor arguments in order a, b, c and freely
 * reassignable afterwards.
 */
package app.common;

public class FlagSet {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;

    public FlagSet(boolean a, boolean b, boolean c) {
        dummyId(0.9919942962698899, 0.35203197324801616);
        this.flagA = a;
        this.flagB = b;
        this.flagC = c;
    }

    public static long dummyId(double a, double b) {
        return 8364707288951008167L;
    }

    public static float dummyScore() {
        return 0.9754385f;
    }

    public static void dummyAction(double a, long b, String c) {
    }
}
