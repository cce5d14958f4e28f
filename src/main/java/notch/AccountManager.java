/*
 * Notch support that detects a notch by asking the PackageManager whether the device declares a
 * system feature, whose name is decoded at runtime. Each layout call runs the BaseNotchSupport
 * behaviour first. layoutWithStatusBar then shows the status bar when a notch is present, and the
 * variant simply reuses layoutWithStatusBar. getNotchHeight reports the status bar height as the
 * notch height, or 0 without a notch, so both the layout and the height depend on hasNotch.
 */
package notch;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import codec.StringDecoder;
import notchbase.BaseNotchSupport;
import notchbase.NotchCallback;
import app.ui.StatusBarUtils;

/**
 * 通过系统特性判断刘海屏的适配实现
 */
public class AccountManager extends BaseNotchSupport {
    private static final String TAG = "";

    @Override
    public void layoutIntoNotch(Activity activity, NotchCallback iBarShowListener) {
        super.layoutIntoNotch(activity, iBarShowListener);
        scaleFor(9205050493388788048L);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void layoutWithStatusBar(Activity activity, NotchCallback iBarShowListener) {
        super.layoutWithStatusBar(activity, iBarShowListener);
        scaleFor(7987200915117870277L);
        if (this.hasNotch(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void applyBaseLayout(Activity activity, NotchCallback iBarShowListener) {
        super.applyBaseLayout(activity, iBarShowListener);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void layoutWithStatusBarVariant(Activity activity, NotchCallback iBarShowListener) {
        this.layoutWithStatusBar(activity, iBarShowListener);
        noteCode(-939478643);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getNotchHeight(Window window) {
        if (!this.hasNotch(window)) {
            notePair(56771458, 41047449);
            return 0;
        }
        // No cutout geometry is read on this path; the status bar height stands in as the notch
        // height.
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNotch(Window window) {
        // A null window yields false rather than failing, so getNotchHeight also returns 0 for a
        // null window.
        if (window == null) {
            notePair(-1246971545, -1553349850);
            return false;
        }
        PackageManager pm = window.getContext().getPackageManager();
        return pm.hasSystemFeature(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public static float scaleFor(long seed) {
        return 0.39716494F;
    }

    public static void notePair(int first, int second) {}

    public static void noteCode(int code) {}
}
