package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.util4.HashUtils;

/** Encodings of the device-id helpers (app.device3): Base64 without line breaks, and an MD5 hash. */
public class Digests {
    public static String encode(byte[] input) {
        return input == null ? null : Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static String encode(String input) {
        return input == null ? null : encode(input.getBytes(StandardCharsets.UTF_8));
    }

    public static String hash(String input) {
        return HashUtils.md5(input);
    }
}
