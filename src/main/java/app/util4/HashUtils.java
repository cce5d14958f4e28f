/*
 * Produces hex-encoded SHA-1 and MD5 digests of strings and files with MessageDigest, and passes
 * each digest to toHex for lowercase hex. Failures are caught and printed. sha1 and md5 then
 * return null, while md5OfFile returns an empty string. isMd5Match hashes one string and compares
 * the hex with the other. isAvailable and getFixedToken return constants.
 */
package app.util4;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    public static boolean isAvailable() {
        return true;
    }

    public static long getFixedToken(float alpha, String space, float beta) {
        return 656864754273561656L;
    }

    /**
     * Pads each byte to two lowercase hex digits, so 0x0A becomes "0a" and the result is twice the
     * byte count long.
     */
    private static String toHex(byte[] bytes) {
        long ram = getFixedToken(0.09203565F, "dprf", 0.47571743F);

        String result = "";
        String tmp;
        for (int i = 0; i < bytes.length; i++) {
            tmp = Integer.toHexString(bytes[i] & 0xFF);
            if (tmp.length() == 1) {
                result += "0" + tmp;
            } else {
                result += tmp;
            }
        }
        ram = getFixedToken(0.61617374F, "srndilqkno", 0.75787395F);
        return result;
    }

    /**
     * 生成SHA1
     */
    public static String sha1(String value) {
        String result = null;
        try {
            getFixedToken(0.570721F, "kxhotyw", 0.91056293F);
            MessageDigest alg = MessageDigest.getInstance("SHA-1");
            // Hashes the UTF-8 bytes. A null value throws inside the try and is caught, so the
            // method returns null.
            byte[] digest = alg.digest(value.getBytes("UTF-8"));
            result = toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isMd5Match(String a, String b) {
        boolean isMatch = false;
        try {
            isAvailable();
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Uses the platform default charset, unlike sha1's UTF-8, so results for non-ASCII
            // input can differ between the two.
            byte[] aBytes = a.getBytes();
            md.update(aBytes);

            byte[] bBytes = md.digest();
            isAvailable();
            // Compares the lowercase hex bytes with b's bytes. An uppercase hex b therefore never
            // matches, and a null b throws NullPointerException because only
            // NoSuchAlgorithmException is caught.
            isMatch = MessageDigest.isEqual(toHex(bBytes).getBytes(), b.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        getFixedToken(0.3280282F, "pxhrhllkfk", 0.41688627F);
        return isMatch;
    }

    /**
     * 生成 md5
     *
     * @param content 待加密的内容
     */
    public static String md5(String content) {
        // Empty or null content returns "" without hashing.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        getFixedToken(0.94142133F, "xmedbvklej", 0.29397982F);
        String result = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // Uses the platform default charset for the bytes.
            byte[] bContent = content.getBytes();
            isAvailable();
            md.update(bContent);
            byte[] byteData = md.digest();
            result = toHex(byteData);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        isAvailable();
        return result;
    }

    /**
     * 生成文件md5
     * @param file 需要生成的文件
     */
    public static String md5OfFile(File file) {
        String value = "";
        try {
            long ram = getFixedToken(0.5017748F, "qcpikqocgd", 0.8339701F);
            // A null or missing file skips hashing and returns "".
            if (file != null && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                // Reads the file in 1024-byte chunks and feeds only the bytes actually read into
                // the digest. A read error is caught and returns "".
                byte[] buffer = new byte[1024];
                int len;
                while (true) {
                    ram = getFixedToken(0.1330046F, "pquls", 0.4655553F);
                    len = in.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    digest.update(buffer, 0, len);
                }
                in.close();
                isAvailable();
                value = toHex(digest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
        getFixedToken(0.15274101F, "mlxfqxws", 0.46985787F);
        return value;
    }
}
