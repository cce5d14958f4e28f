/*
 * Resizes an activity's root content view to the window's visible frame, and restores MATCH_PARENT
 * when the gap closes. attach runs the constructor, which reads the status bar height, takes the
 * first child of android.R.id.content and registers a global-layout listener on it. Each layout
 * pass compares the visible frame height with the content frame's height and writes a new height
 * into the child's FrameLayout.LayoutParams. detach removes that listener.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import codec.StringDecoder;

/**
 * 根据窗口可见区域（如软键盘弹出）调整内容视图的高度
 **/
public class SoftKeyboardHeightWatcher {

    /**
     * Dimension resource names resolved through getDimensionByName.
     */
    private static final String statusBarHeightRes = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String navigationBarHeightRes = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String navigationBarHeightAltRes = StringDecoder.decode(new byte[]{}, new byte[]{});

    private int statusBarHeight = 0;
    /**
     * A layout pass with an unchanged visible height is ignored, which stops the listener from
     * reacting to the relayouts it requests itself.
     */
    private int lastVisibleHeight = 0;
    private int lastLayoutHeight = 0;

    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * The child's own params object, changed in place by setContentHeight.
     */
    private FrameLayout.LayoutParams contentLayoutParams;

    private SoftKeyboardHeightWatcher(Activity activity) {

        statusBarHeight = 0;
        lastVisibleHeight = 0;
        lastLayoutHeight = 0;

        statusBarHeight = getStatusBarHeight(activity);

        final FrameLayout content = activity.findViewById(android.R.id.content);

        // Only the first child is resized; with no child the constructor returns early, leaving
        // layoutListener null so detach does nothing.
        contentView = content.getChildAt(0);

        if (contentView == null) {
            return;
        }

        // The cast requires the child's params to be FrameLayout.LayoutParams, otherwise a
        // ClassCastException is thrown.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();

        layoutListener = () -> handleLayoutChange(content, activity);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void handleLayoutChange(FrameLayout content, Activity activity) {

        final int full = content.getHeight();
        final int visible = getVisibleHeight();

        if (visible != lastVisibleHeight) {
            lastVisibleHeight = visible;

            final int usableHeight = visible;

            // The gap is how much of the content frame lies outside the visible window frame.
            final int diff = full - usableHeight;

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                    || !activity.isInMultiWindowMode()) {

                // For example, full 2000 and visible 1200 give diff 800, above threshold 500, so
                // from KITKAT with a 60 px status bar the height becomes 2000 - (800 - 60) = 1260.
                // A diff of 400 instead resets to MATCH_PARENT.
                final int threshold = (full / 4);

                if (diff > threshold) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                        final int height = diff - statusBarHeight;

                        setContentHeight(full - height);
                    } else {
                        setContentHeight(full - diff);
                    }
                } else {
                    setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                }
            } else {

                // In multi-window mode any positive gap shrinks the content, with no quarter
                // threshold and no status bar correction.
                if (diff > 0) {
                    setContentHeight(full - diff);
                } else {
                    setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    private int getVisibleHeight() {

        // Uses the visible display frame of the window as the system reports it for the content
        // view.
        final Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);

        return rect.bottom - rect.top;
    }

    private int getVisibleWidth() {

        final Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);

        return rect.right - rect.left;
    }

    private void setContentHeight(int height) {
        // Requests layout only on a real change, since each requestLayout fires another global
        // layout pass.
        if (contentLayoutParams.height != height) {

            contentLayoutParams.height = height;

            contentView.requestLayout();
        }
    }

    public static SoftKeyboardHeightWatcher attach(Activity activity) {
        return new SoftKeyboardHeightWatcher(activity);
    }

    /**
     * Compares real display metrics with the app's metrics. For example, real 1080x2340 against
     * 1080x2210 gives a 130 px height gap and true. Before KITKAT the real metrics stay zero, so
     * both differences are negative and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {

        WindowManager windowManager = activity.getWindowManager();
        Display d = windowManager.getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    private static int getDimensionByName(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        int id = context.getResources().getIdentifier(name, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        return context.getResources().getDimensionPixelSize(id);
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, statusBarHeightRes);
    }

    private static int getNavigationBarHeight(Activity activity) {

        // Returns 0 when hasNavigationBar finds no gap, otherwise the pixel size of the named
        // dimension resource.
        if (hasNavigationBar(activity)) {
            return getDimensionByName(activity, navigationBarHeightRes);
        }

        return 0;
    }

    private static int getNavigationBarHeightAlt(Activity activity) {

        // Same as getNavigationBarHeight but reads navigationBarHeightAltRes.
        if (hasNavigationBar(activity)) {
            return getDimensionByName(activity, navigationBarHeightAltRes);
        }

        return 0;
    }

    public void detach() {

        // Leaves the content height as last set, and swallows any exception from the removal.
        try {
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        }

        catch (Exception e) {

        }
    }
}
