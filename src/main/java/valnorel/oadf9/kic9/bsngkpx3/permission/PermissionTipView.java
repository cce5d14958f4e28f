/*
 * Shows a tip overlay in an Activity's content view, built from a TipBuilder. show finds the
 * content view and returns early if a tagged tip is already there or if the builder's dont-show
 * key is already stored as true in MMKV. Otherwise it inflates the layout, fills in title and
 * message, records the key and adds the view. A click removes the tip when the builder is
 * cancelable, and dismiss removes the tagged view from outside.
 */
package valnorel.oadf9.kic9.bsngkpx3.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import app.base.common.R;

/**
 * 辅助提示
 */
public class PermissionTipView extends LinearLayout {

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void populate(TipBuilder builder) {
        int resId = builder.getLayoutRes();
        // Zero means no layout was chosen, so the default tip layout is used.
        if (resId == 0) {
            resId = R.layout.pub_view_permission_tip;
        }
        // Inflates into this view itself, so the layout's contents become its children.
        LayoutInflater.from(getContext()).inflate(resId, this);
        // The whole tip is the click target.
        setOnClickListener(view -> onTipClick(builder, view));
        TextView tvTitle = findViewById(R.id.tv_title);
        // An empty title or message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            tvTitle.setText(builder.getTitle());
        }
        if (!TextUtils.isEmpty(builder.getMessage())) {
            TextView tvMessage = findViewById(R.id.tv_message);
            tvMessage.setText(builder.getMessage());
        }
        if (!TextUtils.isEmpty(builder.getDontShowKey())) {
            // The key is stored when the tip is built, not on click, so every later show with the
            // same key returns early and the tip is not shown again.
            MMKV.defaultMMKV().encode(builder.getDontShowKey(), true);
        }
    }

    private void onTipClick(TipBuilder builder, View view) {
        // Only cancelable tips close on click, and only when the context is an Activity, whose
        // content view is the parent that show added the tip to.
        if (builder.isCancelable() && getContext() instanceof Activity) {
            Activity activity =  (Activity) getContext();
            ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
            rootView.removeView(this);
        }
    }

    public static void show(TipBuilder builder) {
        Activity activity = builder.getActivity();
        // If the weakly held Activity has been collected, or it has no content view, show does
        // nothing.
        ViewGroup rootView = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (rootView == null) {
            return;
        }
        // 首先判断当前是否已经显示
        View tipView = rootView.findViewWithTag(VIEW_TAG);
        // Any tagged tip blocks a new one, whichever builder made it, so show keeps at most one
        // tip per content view.
        if (tipView instanceof PermissionTipView) {
            return;
        }

        String dontShowKey = builder.getDontShowKey();
        if (!TextUtils.isEmpty(dontShowKey) && MMKV.defaultMMKV().decodeBool(dontShowKey)) {
            return;
        }

        // The Activity is the context, which onTipClick relies on to find the content view.
        PermissionTipView permissionTipView = new PermissionTipView(activity);
        permissionTipView.setTag(VIEW_TAG);
        permissionTipView.populate(builder);
        rootView.addView(permissionTipView);
    }


    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        if (rootView == null) {
            return;
        }
        // Removes the first view found with the tag, and does nothing when there is none.
        View tipView = rootView.findViewWithTag(VIEW_TAG);
        if (tipView != null) {
            rootView.removeView(tipView);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the canvas with the parsed color before the children draw, so it lies behind the
        // inflated content across the whole view.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    /**
     * Marks tips in the content view; show, dismiss and the duplicate check all look up this
     * value.
     */
    private static final String VIEW_TAG = "vmpb" + 7;


    /**
     * Holds the settings that show reads; each setter returns the builder so calls can be chained.
     */
    public static final class TipBuilder {
        /**
         * Weak so that a kept builder does not hold the Activity alive; once it is collected,
         * getActivity returns null and show does nothing.
         */
        private WeakReference<Activity> activityRef;
        private String titleText;
        private String message;
        private String dontShowKey;
        /**
         * 0 by default, which populate treats as a request for the default layout.
         */
        @LayoutRes
        private int layoutRes;

        /**
         * False by default, so clicks do not close the tip.
         */
        private boolean cancelable;

        private boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public TipBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }


        public TipBuilder(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        public Activity getActivity() {
            return this.activityRef == null ? null : activityRef.get();
        }

        public TipBuilder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        public String getTitle() {
            return titleText;
        }

        public TipBuilder setTitle(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public TipBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public TipBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public TipBuilder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public String getDontShowKey() {
            return dontShowKey;
        }

        /**
         * 配置不再展示key
         */
        public TipBuilder setDontShowKey(String dontShowKey) {
            // A null or empty key turns off both the skip check in show and the recording in
            // populate.
            this.dontShowKey = dontShowKey;
            return this;
        }
    }
}
