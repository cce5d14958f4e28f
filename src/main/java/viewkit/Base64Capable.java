package viewkit;

import android.content.Context;

import vch.qqf.common.utils.Base64Utils;

/**
 * A text view whose texts may come Base64-encoded (as the app's string resources do); plain text passes through.
 */
public interface Base64Capable {
    Context getContext();

    default String decodeBase64(String text) {
        return Base64Utils.decodeStr(text);
    }

    default String formatBase64(String text, Object... args) {
        return String.format(decodeBase64(text), args);
    }

    default String decodeStringRes(int resId) {
        return decodeBase64(getContext().getString(resId));
    }
}
