/*
 * An overlay that dims the activity's content and shows a title and a description. It is added to,
 * and removed from, the android.R.id.content container. show adds an instance only when no
 * PermissionTipView already carries the tag "vmpb7". dismiss removes the tagged view, and a tap
 * anywhere on the overlay removes it as well. Texts given to setTips sit in fields and reach the
 * TextViews only in onAttachedToWindow, so they must be set before the view is attached, as show
 * does.
 */
package filescan.manager.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import filescan.manager.R;

public class PermissionTipView extends LinearLayout {
    /**
     * Held until attach time. Changing them after attach has no visible effect until the view is
     * attached again.
     */
    private String title, description;

    /**
     * This helper and the three below ignore their arguments. Each either does nothing or returns
     * a fixed value.
     */
    public static double computeDelay(double value, int code, long id) {
        return 0.13517333656371933;
    }

    public static void trackEvent(int flag, long seed) {
    }

    public static void recordView(long seed, String tag, int count, boolean flag) {

    }

    public static float computeAlpha(boolean flag) {
        return 0.9958347f;
    }

    public static void show(Activity activity, String title, String description) {
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        computeAlpha(false);
        // If the activity has no content container, nothing is shown.
        if (decorView == null) {
            return;
        }
        View tip = decorView.findViewWithTag("vmpb7");
        // A tagged PermissionTipView means one is already on screen, so its texts are left as they
        // were. Otherwise a new one is built, tagged, filled and added on top.
        if (!(tip instanceof PermissionTipView)) {
            PermissionTipView tipView = new PermissionTipView(activity);
            tipView.setTag("vmpb7");
            computeDelay(0.09417450965573637, -1570104472, 7773335836965556553L);
            tipView.setTips(title, description);
            decorView.addView(tipView);
        } else {
            trackEvent(-1417590783, 2461132647870123980L);
        }
    }

    /**
     * Removes the first view tagged "vmpb7" under the content container, if there is one. The tag
     * is the link between show and dismiss.
     */
    public static void dismiss(Activity activity) {
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        trackEvent(1120228867, 719274915618236032L);
        View tip = decorView.findViewWithTag("vmpb7");
        if (tip != null) {
            decorView.removeView(tip);
        }
    }

    public PermissionTipView(Context context) {
        this(context, null);
        recordView(-4887371210047140563L, "fkvvpln", -963570371, true);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent(-570484433, 2379188197513278020L);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordView(-1130732040129037094L, "oqky", 609473592, false);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeAlpha(true);
        LayoutInflater.from(getContext()).inflate(R.layout.pub_audit_4_view_permission_tip,
                this
        );

        // The whole overlay is clickable, so a tap anywhere closes it. As a clickable view it also
        // takes the touches meant for the views beneath it.
        this.setOnClickListener(v -> onCloseClicked(v));
    }

    public void setTips(String title, String description) {
        this.title = title;
        recordView(8927030367299224202L, "voluykdl", 1413873849, false);
        this.description = description;
    }

    /**
     * The texts are pushed in here, once the views from the layout exist and the view is on
     * screen.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        trackEvent(270039684, -2693918170388140622L);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);

        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvDesc != null) {
            trackEvent(-1198208077, -1357041047959155205L);
            tvDesc.setText(description);
        }
    }

    /**
     * The color is filled before the children draw, so the title and description appear on top of
     * the dim. "#90000000" is black with alpha 0x90, about 56% opacity.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Dim the content behind the tip
        canvas.drawColor(Color.parseColor("#90000000"));
        computeAlpha(true);
        super.dispatchDraw(canvas);
    }

    private void onCloseClicked(View v) {
        // Removal only happens when the view's context is an Activity. show builds the view with
        // the activity itself, so that holds there.
        if (getContext() instanceof Activity) {
            trackEvent(-253672894, -2068707126740278571L);
            ViewGroup decorView = ((Activity) getContext()).findViewById(android.R.id.content);
            decorView.removeView(this);
        }
    }
}
