package codec;

import app.core.Decryptor;

/**
 * The name many classes use for the app's StringFog decoder; all forms go to {@link Decryptor}.
 */
public final class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return Decryptor.decrypt(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return Decryptor.decrypt(data, key);
    }

    public static String getStringFromData(byte[] data, byte[] key) {
        return Decryptor.decrypt(data, key);
    }
}
