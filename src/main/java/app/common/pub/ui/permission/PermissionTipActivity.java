/*
 * Shows one permission-explanation screen with an optional custom layout, title and message.
 * show() checks the builder, returns if an instance is already showing or its don't-show key is
 * set in MMKV, and passes the builder's fields as intent extras. A static weak reference tracks
 * the showing instance; it is set in initAfterCreate and cleared by dismiss or onDestroy, and any
 * second instance finishes itself. Showing with a key stores that key, so later show() calls with
 * the same key return early.
 */
package app.common.pub.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import valnorel.oadf9.kic9.bsngkpx3.permission.PermissionTipView;
import app.common.pub.R;
import app.common.pub.ui.base.BaseToolbarActivity;

public class PermissionTipActivity extends BaseToolbarActivity {


    /**
     * Non-null from initAfterCreate until dismiss or onDestroy; weak so it does not keep a
     * finished activity alive.
     */
    private static WeakReference<Activity> activityRef;

    private void onCancelClicked(View view) {
        finish();
    }

    public static void dismiss() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            // Cleared even when the activity was already gone, so the next show() can proceed.
            activityRef = null;
        }

    }

    public static void show(PermissionTipView.TipBuilder tipBuilder) {
        if (tipBuilder == null) {
            return;
        }
        if (tipBuilder.getActivity() == null) {
            return;
        }
        // The reference is set only once the activity is created, so two quick calls can both
        // start it; the later instance then finishes in initAfterCreate.
        if (activityRef != null) {
            return;
        }
        if (!TextUtils.isEmpty(tipBuilder.getDontShowKey()) && MMKV.defaultMMKV().decodeBool(tipBuilder.getDontShowKey())) {
            return;
        }

        Intent intent = new Intent(tipBuilder.getActivity(), PermissionTipActivity.class)
                .putExtra("layoutId", tipBuilder.getLayoutRes())
                .putExtra("title", tipBuilder.getTitle())
                .putExtra("message", tipBuilder.getMessage())
                .putExtra("cacheKey", tipBuilder.getDontShowKey());
        // initAfterCreate defaults this extra to true when it is missing.
        tipBuilder.getActivity().startActivity(intent.putExtra("clickCancelable", tipBuilder.isCancelable()));
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        Intent intent = getIntent();
        int layoutId = 0;
        if (intent != null) {
            layoutId = getIntent().getIntExtra("layoutId", 0);
        }
        // 0 means no custom layout was given.
        return layoutId == 0 ? R.layout.pub_activity_permission_tip : layoutId;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (activityRef != null) {
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        View root = findViewById(android.R.id.content);
        // When cancelable, a tap anywhere on the content view closes the tip.
        if (root != null && getIntent().getBooleanExtra("clickCancelable", true)) {
            // When the tip is cancelable, a tap anywhere on the content view closes it.
            root.setOnClickListener(this::onCancelClicked);
        }
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.tv_message)).setText(message);
        }

        String hideKey = getIntent().getStringExtra("cacheKey");
        if (!TextUtils.isEmpty(hideKey)) {
            // Written as soon as the tip is shown, so each key shows at most once.
            MMKV.defaultMMKV().encode(hideKey, true);
        }

    }

    @Override
    public void onDestroy() {
        // Checks identity so a duplicate that finished itself does not clear the reference of the
        // instance still showing.
        if (activityRef != null && activityRef.get() == this) {
            activityRef = null;
        }
        super.onDestroy();
    }
}
