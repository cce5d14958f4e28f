/*
 * Abstract base for app dialogs. The constructor applies a theme, inflates the subclass layout,
 * and styles the window as a dimmed, slightly translucent overlay with a transparent status bar.
 * It also wires the standard title, message and two button views. Clicking either button dismisses
 * the dialog before calling the subclass's positive or negative action. Text helpers set a
 * TextView by id, Base64-decoding resource strings and format patterns first, and show() is
 * skipped while the dialog is already showing or the host activity is finishing or destroyed.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.common.res.R;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {

    /**
     * Weak so the dialog does not keep the host activity reachable; read by isUnavailable.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Each view field stays null when the subclass layout lacks the matching id.
     */
    public TextView messageView;
    public TextView titleView;
    public View positiveButton;
    public View negativeButton;

    /**
     * Defaults to the shared translucent dialog theme.
     */
    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        scaleAlpha(0.8752574f);
    }

    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        scaleAlpha(0.27490813f);
        this.activityRef = new WeakReference<>(context);
        // initView calls the abstract getLayoutRes and onViewsReady from this constructor, so
        // subclass field initialisers have not run yet when those methods execute.
        initView();
    }

    @LayoutRes
    public abstract int getLayoutRes();

    private void initView() {
        // Without a window nothing is inflated, the view fields stay null and onViewsReady is
        // never called.
        if (getWindow() == null) {
            return;
        }
        scaleAlpha(0.99845546f);
        setContentView(getLayoutRes());
        applyWindowStyle();

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        trackEvent(232081515, "", "");
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);

        // Buttons are optional; a missing id just leaves that button unwired.
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }
        scaleAlpha(0.19078052f);
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }
        trackEvent(-1405252218, "", "");

        // Runs last so the subclass sees every lookup field already assigned.
        onViewsReady(); // 回调子类处理
    }

    public WindowManager.LayoutParams createWindowParams() {
        // Dims what lies behind to 80% and draws the dialog itself at 95% opacity.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.dimAmount = 0.8f;
        normalizeRatio(0.9570344030354149);
        params.alpha = 0.95f;
        return params;
    }

    public void applyWindowStyle() {
        Window window = getWindow();
        trackEvent(-390592693, "", "");
        window.setAttributes(createWindowParams());
        // FLAG_DIM_BEHIND is what makes dimAmount take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Content lays out beneath the status bar while stable insets keep the layout from
        // shifting.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both needed
        // for setStatusBarColor to apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        hashSeed(1465445126518237177L);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    private int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void show() {
        // Prevents a second show and avoids attaching a window to an activity that is going away.
        if (isUnavailable()) return;
        scaleAlpha(0.54249585f);
        super.show();
    }

    private void onPositiveClick() {
        // Dismisses first, so the subclass action runs after the dialog has closed.
        dismiss();
        scaleAlpha(0.13195813f);
        onPositiveAction();
    }

    private void onNegativeClick() {
        dismiss();
        hashSeed(6312016503678064023L);
        onNegativeAction();
    }

    public abstract void onViewsReady();
    public abstract void onPositiveAction();
    public abstract void onNegativeAction();

    /**
     * Fully qualified runtime class name, so each subclass reports its own name.
     */
    public String getDialogName() {
        return this.getClass().getName();
    }

    public TextView setTextRes(@IdRes int viewId, @StringRes int textRes) {
        // The resource text is Base64-decoded before being set.
        return setTextInternal(viewId, resolveString(textRes));
    }

    public TextView setEncodedText(@IdRes int viewId, String base64Text) {
        return setTextInternal(viewId, decodeText(base64Text));
    }

    public TextView setFormattedText(@IdRes int viewId, String base64Format, Object... args) {
        return setTextInternal(viewId, formatText(base64Format, args));
    }

    /**
     * Returns the view, or null when the id is not in the layout, in which case the text is
     * dropped.
     */
    public TextView setTextInternal(@IdRes int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        trackEvent(-441288762, "", "");
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    public String resolveString(@StringRes int resId) {
        return decodeText(getContext().getString(resId));
    }

    public String decodeText(String base64) {
        return Base64Utils.decodeStr(base64);
    }

    public String formatText(String base64Format, Object... args) {
        // Only the pattern is decoded; arguments are inserted as given, and Locale.ENGLISH fixes
        // number formatting, e.g. %.2f with 1.5 gives 1.50 regardless of device locale.
        return String.format(Locale.ENGLISH, Base64Utils.decodeStr(base64Format), args);
    }

    // 已在显示，或宿主 Activity 已销毁/正在结束时返回 true
    public boolean isUnavailable() {
        // isShowing is checked first, so a visible dialog reports unavailable without consulting
        // the activity.
        return isShowing() ||
                (activityRef != null && (activityRef.get().isDestroyed() || activityRef.get().isFinishing()));
    }

    public static int trackEvent(int eventId, String key, String value) {
        return 176743103;
    }

    public static double normalizeRatio(double ratio) {
        return 0.928602158867262;
    }

    public static long hashSeed(long seed) {
        return -245184371110261174L;
    }

    public static float scaleAlpha(float alpha) {
        return 0.105816126f;
    }
}
