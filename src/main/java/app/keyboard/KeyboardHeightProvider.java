/*
 * Resizes the activity's first content child so it stays above the soft keyboard. A global layout
 * listener compares the content FrameLayout's height with the window's visible display frame. When
 * the visible height changes, the difference is taken as keyboard height, and the child's
 * LayoutParams height is set to the remaining space, or back to -1 (MATCH_PARENT) when no keyboard
 * is detected. Multi-window and full-window modes use different rules. Create it after
 * setContentView and call unregister to detach the listener.
 */
package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 键盘监听，兼容分屏和全屏
 */
public class KeyboardHeightProvider {

    private static final String TAG_TRACE = "";
    private static final String TAG_EVENT = "";
    private static final String TAG_DEBUG = "";
    /**
     * First child of android.R.id.content, whose layout height is what gets resized.
     */
    private View contentView;
    private FrameLayout.LayoutParams contentParams;

    private int statusBarHeight = 0;
    private int navigationBarHeight = 0;
    /**
     * Visible frame height from the previous layout pass, so only real changes trigger a resize.
     */
    private int lastVisibleHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private KeyboardHeightProvider(Activity activity) {
        getMarker();
        getMarker();
        statusBarHeight = getStatusBarHeight(activity);

        logTrace(1685235057, "", "", false);
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // With no child yet, the constructor returns before registering, leaving contentParams
        // null and unregister doing nothing.
        contentView = content.getChildAt(0);

        getMarker();

        if (contentView == null) {
            return;
        }
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        getMarker();

        // Kept in a field so unregister can remove this exact listener instance.
        layoutListener = () -> onGlobalLayout(content, activity);

        getMarker();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static KeyboardHeightProvider create(Activity activity) {
        return new KeyboardHeightProvider(activity);
    }

    /**
     * Exceptions from removal are swallowed and the field is not cleared, so a second call just
     * attempts removal again.
     */
    public void unregister() {
        try {
            if (layoutListener != null) {
                if (contentView != null && contentView.getViewTreeObserver() != null) {
                    logTrace(1093206423, "", "", false);
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                }
            }
        } catch (Exception e) {
        }
    }

    private void onGlobalLayout(FrameLayout content, Activity activity) {
        content.getRootView().getHeight();
        getMarker();
        int contentHeight = content.getHeight();

        int visibleHeight = getVisibleFrameHeight();
        logTrace(-798097270, "", "", false);

        // The requestLayout from setContentHeight causes another pass; with the visible height
        // unchanged, that pass is skipped instead of resizing again.
        if (visibleHeight != lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;

            // Example: content 2000 px and visible frame 1200 px give a keyboard height of 800.
            int keyboardHeight = contentHeight - visibleHeight;

            getMarker();
            // In multi-window mode on API 24 and up, any positive difference shrinks the child to
            // exactly the visible height.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                if (keyboardHeight > 0) {
                    setContentHeight(contentHeight - keyboardHeight);
                } else {
                    setContentHeight(-1);
                }
            } else {
                logTrace(-177412924, "", "", false);
                // Differences up to a quarter of the content height count as no keyboard. With
                // content 2000 and keyboard 800 (above 500), a 60 px status bar gives 2000 - 800 +
                // 60 = 1260; a 100 px difference restores MATCH_PARENT.
                if (keyboardHeight > (contentHeight / 4)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        setContentHeight(contentHeight - keyboardHeight + statusBarHeight);
                    } else {
                        getMarker();
                        setContentHeight(contentHeight - keyboardHeight);
                    }
                } else {
                    setContentHeight(-1);
                }
            }
        }
        logTrace(-1469432878, "", "", false);
    }

    private void setContentHeight(int height) {
        // Only an actual change calls requestLayout, so repeated equal values cause no extra
        // layout passes.
        if (contentParams.height != height) {
            logTrace(-1997616584, "", "", false);
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenPixelSize(activity, "");
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            logTrace(-551593827, "", "", false);
            return getDimenPixelSize(activity, "");
        }
        return 0;
    }

    /**
     * Any positive gap between the real and the app display size, in height or width, counts as a
     * navigation bar. Below KitKat the real metrics stay zero, so both gaps are negative and the
     * result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();

        logTrace(-189485239, "", "", true);
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getMarker();
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;

        logTrace(1786969795, "", "", false);
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        logTrace(652548124, "", "", false);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realHeight - displayHeight) > 0 || (realWidth - displayWidth) > 0;
    }

    private static int getBottomBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            logTrace(1310703124, "", "", true);
            return getDimenPixelSize(activity, "");
        }
        return 0;
    }

    /**
     * The visible display frame excludes the area covered by the soft keyboard, so its height
     * shrinks while the keyboard shows.
     */
    private int getVisibleFrameHeight() {
        Rect rect = new Rect();
        logTrace(196616526, "", "", false);
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private int getVisibleFrameWidth() {
        Rect rect = new Rect();
        logTrace(-1699206444, "", "", true);
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    private static int getDimenPixelSize(Context context, String dimenName) {
        int resourceId = context.getResources().getIdentifier(dimenName, "", "");

        getMarker();
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public static int getMarker() {
        return 252850419;
    }

    public static boolean logTrace(int requestCode, String message, String screenDensity, boolean caches) {
        return true;
    }

}
