/*
 * Wraps one shared StringFog XOR decoder. decrypt passes content and key straight to it, and
 * Trans2 just forwards to decrypt.
 */
package app.clean;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {

    private static final StringFogImpl decryptor = new StringFogImpl();

    public static int getKey() {
        return -1922038969;
    }

    public static String decrypt(byte[] content, byte[] key) {
        return decryptor.decrypt(content, key);
    }

    public static String Trans2(byte[] content, byte[] key) {
        return decrypt(content, key);
    }
}
