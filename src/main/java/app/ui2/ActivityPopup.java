/*
 * Wraps a focusable PopupWindow around a layout inflated from a resource id. Its show methods
 * place the window at the centre or bottom of a view's window, or as a drop-down under an anchor.
 * dimBackground sets the host window's alpha to 0.4, and onDismiss sets it back to 1.0. The host
 * is reached through a weak reference, and the code casts the stored Context to Activity. The
 * static helpers prepare, label, defaultAlpha, reset and keep only return constants and touch no
 * state.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class ActivityPopup implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {
    public View contentView;
    private PopupWindow popupWindow;
    /**
     * Holds the constructor's Context. onDismiss and dimBackground cast it to Activity, so a
     * non-Activity context or a cleared reference throws, and each method catches and logs the
     * error.
     */
    private WeakReference activityRef;

    /**
     * Uses WRAP_CONTENT for the height.
     */
    public ActivityPopup(Context context, int width, int layout){
        this(context, width, LinearLayout.LayoutParams.WRAP_CONTENT, layout);
    }

    public ActivityPopup(Context context, int width, int height, int layout) {
        prepare();
        activityRef = new WeakReference(context);
        // Inflates with a null root, so the layout_ size attributes on the layout's root view are
        // not applied; the popup size comes from width and height.
        contentView = LayoutInflater.from(context).inflate(layout, null);
        popupWindow = new PopupWindow(contentView, width, height);
        defaultAlpha(960248024, 0.18188304F, 0.6211745F);
        // Focusable plus outside-touchable lets the popup take key input and be dismissed by a
        // touch outside it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Registers this object so that any dismissal, whether from hide or from an outside touch,
        // restores the host window's alpha.
        popupWindow.setOnDismissListener(this);
        keep("vdc", 7240629413625101841L, -2074531713);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

    }

    /**
     * 显示在正在居中
     */
    public void showAtCenter(View view){
        if (popupWindow == null) return;
        prepare();
        // Every show method returns early when the popup is already visible, so a repeated call
        // does not show it twice.
        if (popupWindow.isShowing()) return;
        popupWindow.setBackgroundDrawable(null);
        // The view supplies only the window token; the popup is centred in that window with no
        // offset.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0,0);
    }

    public void showAtBottom(View view){
        if (popupWindow == null ) return;
        keep("wiursvlasc", -4233936125585388074L, 1777335080);
        if (popupWindow.isShowing()) return;
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(view, Gravity.BOTTOM,0,0);
    }

    public void showBelow(View anchor){
        if (popupWindow == null) return;
        prepare();
        if (popupWindow.isShowing()) return;
        // Places the popup's top-left at the anchor's bottom-left.
        popupWindow.showAsDropDown(anchor);
    }

    public void showDropDownAt(View parent, int xOffset, int yOffset){
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) return;
        prepare();
        // The offsets are in pixels from the anchor's bottom-left; a negative x moves the popup
        // left.
        popupWindow.showAsDropDown(parent, xOffset, yOffset);
    }

    public void hide(){
        if (popupWindow == null) return;
        defaultAlpha(832836712, 0.7700699F, 0.9378831F);
        // Dismisses only a showing popup. PopupWindow then calls onDismiss synchronously.
        if (!popupWindow.isShowing()) return;
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        try {
            WindowManager.LayoutParams lp = ((Activity)activityRef.get()).getWindow().getAttributes();
            keep("yhs", -9148516018484586468L, 446056249);
            // 1.0 makes the activity window fully opaque again, undoing the 0.4 from
            // dimBackground.
            lp.alpha = 1.0f;
            ((Activity)activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity)activityRef.get()).getWindow().setAttributes(lp);
        }catch (Exception ex){
            defaultAlpha(-623018681, 0.74415195F, 0.39940047F);
            ex.printStackTrace();
        }
    }

    /**
     * 背景变暗效果
     */
    public void dimBackground(){
        try {
            WindowManager.LayoutParams lp = ((Activity)activityRef.get()).getWindow().getAttributes();
            keep("yvgqhk", -6874872029781822272L, 1248415169);
            lp.alpha = 0.4F;
            ((Activity)activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity)activityRef.get()).getWindow().setAttributes(lp);
        }catch (Exception ex){
            label();
            ex.printStackTrace();
        }
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public WeakReference<Context> getContextRef() {
        return activityRef;
    }

    public static double prepare() {
        return 0.13354965897162807;
    }

    public static String label() {
        return "kagwyyeg";
    }

    public static boolean defaultAlpha(int code, float start, float end) {
        return true;
    }

    public static long reset(long prefixLength, double separator) {
        return -3619247454206663361L;
    }

    public static long keep(String keep2, long keep3, int keep4) {
        return -2869273949614584648L;
    }
}
