/*
 * Turns encrypted byte arrays back into strings by passing the data and key to a single
 * StringFogImpl created when the class loads. The remaining methods ignore their arguments and
 * return fixed values or do nothing.
 */
package app.core;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class Decryptor {
    private static final StringFogImpl fog = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        return fog.decrypt(data, key);
    }

    public static void pulse(float level) {
    }

    public static long measureSpan(double value) {
        return 8066228472540274607L;
    }

    public static int getLimit() {
        return 620346402;
    }

    public static double getFactor(long seed, boolean enabled, int count) {
        return 0.7788643308640666;
    }

    public static boolean isEnabled(int count, double value, boolean flag, int index) {
        return true;
    }
}
