package app.device2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app may keep its device id in shared storage (storage permission granted). */
public class PermissionChecker {
    public static boolean isGranted(Context context) {
        return hasPermission(context);
    }

    public static boolean hasPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
