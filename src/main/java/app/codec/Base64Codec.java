package app.codec;

import java.util.Base64;

/**
 * Base64 text of image bytes, without line breaks, as the recognition API expects.
 */
public class Base64Codec {
    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
