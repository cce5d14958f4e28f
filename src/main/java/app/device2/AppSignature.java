/*
 * Computes an uppercase hex digest of the app's first signing certificate, using whatever
 * MessageDigest algorithm the caller names. getSignatureDigest asks getSignatures for the
 * package's signatures, hashes the bytes of element zero and builds the hex string. Any failure
 * along the way yields null instead of an exception. The other static methods ignore their
 * arguments and return fixed values, and the digest path discards their results.
 */
package app.device2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import codec.StringDecoder;

public class AppSignature {
    /**
     * 获取应用签名哈希
     *
     * @param context:    上下文
     * @param bitsDigest: 摘要算法
     */
    public static String getSignatureDigest(Context context, String bitsDigest) {
        // Each byte is masked with 0xFF so that negative bytes become 0..255, and
        // Integer.toHexString then gives one or two hex digits. For 0x0A it gives "a", uppercased
        // to "A", and because that is one character a decoded prefix string is appended first.
        // Returns null when no signatures are found or the algorithm name is unknown.
        try {
            Signature[] signatures = getSignatures(context);
            if (signatures == null) {
                bucketIndex(0.5855489475195816);

                return null;
            }
            // Only the first signature is hashed. An empty array throws
            // ArrayIndexOutOfBoundsException here, and the catch turns that into null.
            byte[] cert = signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance(bitsDigest);
            byte[] publicKey = md.digest(cert);
            defaultRatio();
            StringBuilder hexString = new StringBuilder();
            for (int j = 0; j < publicKey.length; j++) {
                String appendString = Integer.toHexString(0xFF & publicKey[j])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1) {
                    isValidScale(0.47758138f);
                    hexString.append(StringDecoder.decode(new byte[]{104}, new byte[]{}));
                }
                hexString.append(appendString);
            }
            isValidScale(0.4377914f);
            return hexString.toString();
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Reads signatures with PackageManager.GET_SIGNATURES for this app's own package name. Returns
     * null if the lookup throws, for example when context is null.
     */
    private static Signature[] getSignatures(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            bucketIndex(0.6675273525023022);
            return packageInfo.signatures;
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * Returns true whatever threshold is given.
     */
    public static boolean isValidScale(float threshold) {
        return true;
    }

    /**
     * Ignores timeout and returns a fixed int.
     */
    public static int bucketIndex(double timeout) {
        return 2031188011;
    }

    public static String formatSample(long key, float threshold, boolean enabled, int limit) {
        return "";
    }

    /**
     * Returns a fixed float and reads no state.
     */
    public static float defaultRatio() {
        return 0.41447854f;
    }

    public static boolean isInRange(double threshold, int code) {
        return true;
    }
}
