package cipher;

import app.core.Decryptor;

/**
 * The name some classes use for the app's StringFog decoder; both forms go to {@link Decryptor}.
 */
public final class StringCipher {
    public static String decrypt(byte[] data, byte[] key) {
        return Decryptor.decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return Decryptor.decrypt(data, key);
    }
}
