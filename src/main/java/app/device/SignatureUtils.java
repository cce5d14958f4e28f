package app.device;

import android.app.Activity;

/**
 * Ends the app: closes the task's screens and kills the process (after consent is revoked).
 */
public class SignatureUtils {
    public static void killAppProcess(Activity activity) {
        activity.finishAffinity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
