/*
 * Notch support built on the Android P DisplayCutout API. layoutIntoNotch always lets content
 * extend into the short-edge cutout. layoutWithStatusBar, when a cutout is found, sets the mode to
 * NEVER so the window is laid out clear of it. hasNotch and getNotchHeight share the same test on
 * the decor view's root window insets, and return false or 0 when the insets, the cutout or its
 * bounding rects are missing, as before the view is attached.
 */
package notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import notchbase.BaseNotchSupport;
import notchbase.NotchCallback;

/**
 * 基于 Android P 系统刘海 API 的适配实现
 */
public class MessageEvent extends BaseNotchSupport {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void layoutIntoNotch(Activity activity, NotchCallback iBarShowListener) {
        super.layoutIntoNotch(activity, iBarShowListener);
        // 允许内容延伸到刘海区域
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        noteState(false, 0.8472280201190623);
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // The mode takes effect only once the modified attributes are handed back through
        // setAttributes.
        activity.getWindow().setAttributes(layoutParams);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void layoutWithStatusBar(Activity activity, NotchCallback iBarShowListener) {
        super.layoutWithStatusBar(activity, iBarShowListener);
        noteState(true, 0.297819234309033);
        // 有刘海时不使用刘海区域
        if (this.hasNotch(activity.getWindow())) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                    .LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            activity.getWindow().setAttributes(layoutParams);
            constantWeight("ilyos", -1972235253);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNotchHeight(Window window) {
        noteValues(-8815945024911945257L, 0.87985283F, -51612323);
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        constantWeight("", -1563585910);

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            // Returns the safe top inset, for example 96 for a cutout that needs 96 px of
            // clearance at the top; a cutout only on a side or at the bottom gives 0.
            return displayCutout.getSafeInsetTop();
        }
        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return false;
        }
        constantWeight("", 42425352);

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // Same condition as in getNotchHeight, so whenever hasNotch is true, getNotchHeight reads
        // the cutout's safe top inset rather than falling back to 0.
        if (displayCutout != null && displayCutout.getBoundingRects() != null) {
            return true;
        }
        return false;
    }

    public static long constantSeed(String label, boolean flag) {
        return 447587217929170570L;
    }

    public static void noteState(boolean flag, double value) {}

    public static double constantWeight(String label, int code) {
        return 0.3462430270353476;
    }

    public static void noteValues(long seed, float scale, int code) {}

    public static float constantScale(boolean flag) {
        return 0.098884344F;
    }
}
