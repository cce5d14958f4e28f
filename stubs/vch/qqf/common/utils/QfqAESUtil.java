// Stand-in for the maker's SDK class vch.qqf.common.utils.QfqAESUtil (not served): AES/CBC of a text, Base64 out.
// The maker's key is not known; the stand-in uses a key derived from the app package name.
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class QfqAESUtil {
    private static final String SEED = "com.newscan.yidianscan";

    public static String encrypt(String content) {
        if (content == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(SEED.getBytes(StandardCharsets.UTF_8));
            byte[] key = java.util.Arrays.copyOf(digest, 16);
            byte[] iv = java.util.Arrays.copyOfRange(digest, 16, 32);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
