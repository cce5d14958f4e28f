package util;

import android.text.TextUtils;

/** Text checks of the device-id helpers (app.device3). */
public class TextChecks {
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
