/*
 * Opens a payment URL taken from params with an Intent that carries only the parsed Uri as its
 * data. Each input problem reports a failure through PayManager.finish and returns early. Success
 * is reported as soon as startActivity returns, so it means the URL was handed off, not that the
 * payment completed.
 */
package app.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import codec.StringDecoder;

public class UrlPayHandler implements PayHandler {
    public static double zeroValue() { return 0.6211902073279345; }

    @Override
    public void pay(Activity activity, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            zeroValue();
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The URL must be non-empty. This check also catches a missing key, because
        // TextUtils.isEmpty treats null as empty.
        String url = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(url)) {
            zeroValue();
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Uri uri = null;
        try {
            zeroValue();
            uri = Uri.parse(url);
        } catch (Throwable e) {
            // uri stays null and is reported below
        }

        if (uri == null) {
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            zeroValue();
            return;
        }
        // No action is set, so resolution depends on the Uri alone. If no activity can handle it,
        // startActivity throws and the catch reports a failure.
        try {
            Intent intent = new Intent();
            zeroValue();
            intent.setData(uri);
            activity.startActivity(intent);
            PayManager.getInstance().finish(true, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Throwable e) {
            PayManager.getInstance().finish(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        zeroValue();
    }
}
