package notchbase;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the notch (display cutout) adapters in notch/*: each layout hides the status bar (full screen) and
 * then tells the callback; the adapters add their vendor's cutout settings and show the status bar again where
 * it should stay. Subclasses say whether a window has a notch and how tall it is.
 */
public abstract class BaseNotchSupport {
    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    /** Full screen, the content laid into the notch area. */
    public void layoutIntoNotch(Activity activity, NotchCallback callback) {
        layoutFullScreen(activity, callback);
    }

    /** Full screen, the status bar kept where the window has a notch (the adapters show it again). */
    public void layoutWithStatusBar(Activity activity, NotchCallback callback) {
        layoutFullScreen(activity, callback);
    }

    /** The layout in portrait: as layoutIntoNotch. */
    public void applyBaseLayout(Activity activity, NotchCallback callback) {
        layoutIntoNotch(activity, callback);
    }

    /** The layout in landscape: as layoutWithStatusBar. */
    public void layoutWithStatusBarVariant(Activity activity, NotchCallback callback) {
        layoutWithStatusBar(activity, callback);
    }

    private void layoutFullScreen(Activity activity, NotchCallback callback) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (callback != null) {
            callback.onNotchReady(hasNotch(window), getNotchHeight(window));
        }
    }
}
