/*
 * Shows short centered toasts through ToastUtils, either of the given text or of that text passed
 * through Base64Utils.decodeStr. Empty or null text shows nothing. The other helpers return
 * constants or do nothing.
 */
package app.util4;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

public class ToastHelper {

    public static boolean isEnabled() {
        return true;
    }

    public static void doNothing(int p0, boolean override, String tag) {
    }

    public static long getFixedId(int scale, long idHint, float factor) {
        return 5214621692602111301L;
    }

    public static int getFixedCode(boolean primary, long seed) {
        return 1176912314;
    }

    public static void showCenterToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        getFixedCode(true, -4129639570249803208L);
        // Gravity is set on the default maker before each show, so the toast appears centered with
        // no offset.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static void showBase64Toast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        getFixedCode(true, 4294783992812661440L);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // The emptiness check applies to the encoded text, not to the decoded result that is
        // displayed.
        ToastUtils.showShort(Base64Utils.decodeStr(text.toString()));
    }
}
