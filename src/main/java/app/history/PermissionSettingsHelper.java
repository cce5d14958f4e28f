/*
 * Opens this app's permission settings and launches them for a result from a Fragment or an
 * Activity. Both start methods share buildSettingsIntent, which tries a vendor-specific permission
 * editor, then this app's details page, then general settings. The caller's onActivityResult
 * receives its requestCode whichever screen opened.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class PermissionSettingsHelper {
    private PermissionSettingsHelper() {
    }

    public static class Holder {
        private static PermissionSettingsHelper instance = new PermissionSettingsHelper();

        private Holder() {}

        public static PermissionSettingsHelper getInstance() {
            return instance;
        }
    }

    public static PermissionSettingsHelper getInstance() {
        return Holder.getInstance();
    }

    /**
     * A candidate is kept only if resolveActivity finds a handler, but the last fallback, the
     * general settings action, is returned unchecked. A null context yields null, which both start
     * methods treat as nothing to launch.
     */
    private Intent buildSettingsIntent(Context context) {
        if (context == null)
            return null;
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        // Also reached on every other manufacturer, where intent is still null.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        return intent;
    }
    //针对fragment设计的
    public void startSettingsForResult(Fragment fragment, int requestCode) {
        // getContext() is null while the fragment is detached, so nothing opens then.
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
    //针对activity设计的
    public void startSettingsForResult(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
