// Stand-in for the maker's SDK class vch.qqf.common.utils.Base64Utils (not served); text that is not Base64 passes through.
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String decodeStr(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            byte[] bytes = decode(text.trim());
            String decoded = new String(bytes, StandardCharsets.UTF_8);
            if (bytes.length > 0 && encode(bytes).equals(text.trim().replace("\n", "")) && !decoded.contains("\uFFFD")) {
                return decoded;
            }
        } catch (IllegalArgumentException ignored) {
        }
        return text;
    }
}
