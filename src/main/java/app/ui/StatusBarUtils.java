package app.ui;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import app.util4.ScreenUtils2;

/** Status bar helpers of the notch adapters (notch/*). */
public class StatusBarUtils {
    /** Shows the status bar a full-screen layout hid. */
    public static void showStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }
}
