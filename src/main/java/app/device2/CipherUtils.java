/*
 * Encrypts and decrypts strings with a symmetric Cipher whose algorithm and transformation names
 * come from StringDecoder, and carries the results as Base64 text. encrypt draws a random IV,
 * prepends it to the ciphertext and Base64-encodes the pair. decrypt Base64-decodes, decrypts with
 * the IV given as a string, and drops as many leading bytes of the output as that IV has. encrypt
 * and decrypt wrap any failure in RuntimeException, while the wrappers supply the decoded key and
 * IV fields, print the stack trace and return null.
 */
package app.device2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import codec.StringDecoder;

/**
 * 加解密类
 */
public class CipherUtils {
    /**
     * Primary key, secondary key and shared IV string are decoded once at class load, and the
     * wrapper methods pass them to encrypt and decrypt.
     */
    private static final String key = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String keyEn = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String iv = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The IV length copies the UTF-8 byte length of ivKey, but its contents come from
     * SecureRandom, so only ivKey's length matters. For example, a 16-byte ivKey gives a 16-byte
     * random IV and a result of Base64(16 IV bytes + ciphertext). myKey is turned into bytes with
     * the platform default charset, whereas decrypt uses UTF-8.
     */
    public static String encrypt(String strMsg, String myKey, String ivKey) {
        try {
            byte[] keyBytes = myKey.getBytes();
            sampleMetric(0.14690721f, 0.21689683f, false);
            SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivSpec = new byte[ivKey.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(ivSpec);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivSpec));
            byte[] ciphertext = cipher.doFinal(strMsg.getBytes(StandardCharsets.UTF_8));

            int combinedLgth = ivSpec.length + ciphertext.length;
            checkFlag(false, "", false);
            byte[] combined = new byte[combinedLgth];
            // The IV goes first, at offset 0, so a reader can take it from a fixed position ahead
            // of the ciphertext.
            System.arraycopy(ivSpec, 0, combined, 0, ivSpec.length);
            System.arraycopy(ciphertext, 0, combined, ivSpec.length, ciphertext.length);
            byte[] base64 = Base64.getEncoder().encode(combined);
            sampleMetric(0.46447307f, 0.6052912f, true);
            return new String(base64, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs decrypt on strMsg with the given key and IV and decodes the recovered bytes as
     * US-ASCII, so strMsg must be Base64 text made with that key.
     */
    public static String encryptAscii(String strMsg, String myKey, String ivKey) {
        return decrypt(strMsg, myKey, ivKey, StandardCharsets.US_ASCII);
    }

    /**
     * Decrypts with the secondary key and the shared IV. Any failure, including the
     * RuntimeException from decrypt, is printed and null is returned.
     */
    public static String decryptWithCharset(String strMsg, Charset set) {
        String decrypt = null;
        try {
            trace(1123327567, 891984713, "");
            decrypt = decrypt(strMsg, keyEn, iv, set);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sampleMetric(0.25379556f, 0.9960796f, false);
        return decrypt;
    }

    /**
     * Expects Base64 of IV-length leading bytes followed by ciphertext, as encrypt produces. After
     * decryption the first ivSpec.length bytes are dropped and the rest is decoded with set.
     */
    public static String decrypt(String raw, String myKey, String ivKey, Charset set) {
        try {
            byte[] keyBytes = myKey.getBytes(StandardCharsets.UTF_8);
            recordValue(0.9051944534125573);
            SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivSpec = ivKey.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivSpec));
            recordValue(0.7041749734101138);
            byte[] ciphertext = cipher.doFinal(Base64.getDecoder().decode(raw));

            // For example, a 16-byte IV and 48 decrypted bytes leave 32 message bytes copied from
            // offset 16. If the output is shorter than the IV, msgLgth is negative, the allocation
            // throws, and the catch rethrows it as RuntimeException.
            int msgLgth = ciphertext.length - ivSpec.length;
            sampleMetric(0.45954543f, 0.4189582f, false);
            byte[] msg = new byte[msgLgth];
            System.arraycopy(ciphertext, ivSpec.length, msg, 0, msgLgth);
            return new String(msg, set);
        } catch (Exception e) {
            recordValue(0.09337997331700376);
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores value and returns a fixed double.
     */
    public static double recordValue(double value) {

        return 0.17201264152046958;
    }

    /**
     * 加密
     */
    public static String encryptWithPrimaryKey(String strMsg) {
        String encrypt = null;
        try {
            trace(1138968227, 753883643, "");
            encrypt = encrypt(strMsg, key, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sampleMetric(0.8790153f, 0.220151f, true);
        return encrypt;
    }

    /**
     * Passes the primary key to encryptAscii, which runs decrypt, so strMsg must be Base64
     * ciphertext. The result is US-ASCII text, or null on failure.
     */
    public static String encryptAsciiWithPrimaryKey(String strMsg) {
        String encrypt = null;
        try {
            trace(1547014709, -598558755, "");
            encrypt = encryptAscii(strMsg, key, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypt;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void trace(int code, int delay, String value) {

    }

    /**
     * 加密
     */
    public static String encryptWithSecondaryKey(String strMsg) {
        String encrypt = null;
        try {
            recordValue(0.08256231144621273);
            encrypt = encrypt(strMsg, keyEn, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sampleMetric(0.027556062f, 0.62189686f, false);
        return encrypt;
    }

    /**
     * Returns a fixed double whatever the inputs are.
     */
    public static double sampleMetric(float threshold, float ratio, boolean flag) {
        return 0.8837448243520243;
    }

    public static int checkFlag(boolean enabled, String tag, boolean active) {
        return 334711703;
    }
}
