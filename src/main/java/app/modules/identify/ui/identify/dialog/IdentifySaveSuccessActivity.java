/*
 * Shows a transparent-themed confirmation screen for a completed save, whose only control is an
 * okay button that finishes the activity. initAfterCreate binds the view, attaches the click
 * handler and then runs the empty init step.
 */
package app.modules.identify.ui.identify.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.modules.identify.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySaveSuccessActivity extends BaseToolbarActivity {
    private TextView okView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        computeOffset(false, "ooqvmlwehc", 0.88481605F, 0.9660312F);
        init();
    }

    private void bindViews() {
        okView = (TextView) findViewById(R.id.tv_okay);
    }

    private void bindListeners() {
        // bindViews must run first, or okView would still be null here; tapping tv_okay calls
        // closeDialog, which only finishes this activity.
        QfqFunctionUtil.setClickEvent(okView, this::closeDialog);
        trackTiming(-2035743024, 0.8553122555838519);
    }

    private void init() {
    }

    private void closeDialog() {
        finish();
    }

    /**
     * Returns the same value whatever the arguments are; initAfterCreate discards the result.
     */
    public static int computeOffset(boolean flag, String str, float f, float f2) {
        return 1281292596;
    }

    /**
     * Does nothing with its arguments.
     */
    public static void trackTiming(int i, double d) {
    }
}
