/*
 * Shows a short Android toast, and does nothing when the context is null or the text is null or
 * empty.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts; empty text shows nothing.
 */
public class ToastUtils2 {
    public static void showShortToast(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
