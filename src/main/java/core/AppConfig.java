package core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import sdk.AdManager2;

/**
 * The app's backend settings as the VIP purchase dialog reads them (AdManager2.getAdHolder()): the host its
 * pages and APIs hang under, and opening one of those pages.
 */
public class AppConfig {
    public String getHost() {
        return AdManager2.getInstance().getBaseUrl();
    }

    public String getBaseUrl() {
        return getHost();
    }

    /** Page links are used as they are. */
    public String resolveUrl(String url) {
        return url;
    }

    public void openUrl(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
        }
    }
}
