/*
 * Wraps one shared StringFog XOR instance so callers can turn a byte array and key back into a
 * String, with decode as a plain alias of decrypt; the seed and ratio helpers return fixed values
 * whatever they are given.
 */
package app.build2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * String decryption helper backed by StringFog's XOR implementation.
 */
public final class StringFogHelper {

    private static final StringFogImpl stringFog = new StringFogImpl();

    public static String decrypt(byte[] data, byte[] key) {
        return stringFog.decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    public static long timestampSeed() {
        return 3866046711153108395L;
    }

    public static long mixSeed(long time, double factor, String extra) {
        return 6220618987666449885L;
    }

    public static double ratioFor(long seed) {
        return 0.7180681621738266;
    }
}
