package app.device2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** A download link from a web page: handed to the system (browser / download app). */
public final class DownloadHelper {
    public static void startDownload(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // no app handles the link
        }
    }

    public static void handleDownload(Context context, String url) {
        startDownload(context, url);
    }
}
