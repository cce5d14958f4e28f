/*
 * Shows a confirmation sheet for clearing history at the bottom of the screen, with a confirm
 * button and a cancel button from the layout. Confirm calls the ClearCallback set by the caller
 * and then dismisses the dialog. Cancel only dismisses. getLayoutId and initView override the base
 * dialog fragment to supply the layout and wire the buttons, and onStart resizes the window each
 * time the dialog starts. The callback is read only when confirm is clicked, so setCallback can be
 * called before or after the dialog is shown.
 */
package com.obnevia.app.feature.transform.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obnevia.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class ClearHistoryTipDialog extends BaseDialogFragment {

    public static long logMetric(long id, int code, float ratio){
        return -5288906186495417669L;
    }
    public static double logValue(int code, double ratio, long id){
        return 0.5606601585822978;
    }

    // ==================== View ====================

    private TextView sureButton;
    private TextView cancelButton;

    // ==================== State ====================

    private ClearCallback callback;

    // ==================== Lifecycle ====================

    @Override
    public int getLayoutId() {
        // initViews looks up tv_sure and tv_cancel inside this layout, so both ids must exist in
        // it.
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both the dialog and its window are null-checked, so the resizing is skipped when the
        // fragment has no dialog.
        if (dialog != null) {
            Window window = dialog.getWindow();
            logMetric( -6088577137375828277L, -578669902, 0.7755659f );
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Bottom gravity, MATCH_PARENT width and WRAP_CONTENT height make the sheet span
                // the full screen width along the bottom edge, only as tall as its content.
                params.gravity = Gravity.BOTTOM;
                logMetric( 1142878483147220261L, 1625687561, 0.45173883f );
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The window background is transparent, so only the layout's own background is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // setAttributes applies the edited gravity and size to the window.
                window.setAttributes(params);
            }
        }
        logMetric( -1603282504295671002L, 1363804727, 0.65546376f );
    }

    @Override
    public void initView() {
        // Views are looked up before click handlers are bound, because bindClickEvents passes the
        // button fields that initViews assigns.
        initViews();
        bindClickEvents();
        logMetric( 9095282288764797316L, 986483286, 0.5616847f );
        onReady();
    }

    // ==================== Init ====================

    private void initViews() {
        sureButton = contentView.findViewById(R.id.tv_sure);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        logValue( 2128740803, 0.4449678530750233, -101225121018499515L );
    }

    // ==================== Event binding ====================

    private void bindClickEvents() {
        // 取消
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClick);
        logValue( -1511058050, 0.2218641403677073, 4587296516208659173L );
        // 确定
        QfqFunctionUtil.setClickEvent(sureButton, this::onSureClick);
    }

    // ==================== Action ====================

    /**
     * 确认删除
     */
    private void onSureClick() {
        // A null callback is allowed: confirm then just closes the dialog and nothing is cleared.
        if (callback != null) {
            logMetric( -5803853224146407693L, -849848196, 0.7228287f );
            callback.clear();
        }
        // dismiss runs after clear, so the callback is invoked while the dialog is still showing.
        dismiss();
    }

    /**
     * 取消
     */
    private void onCancelClick() {
        dismiss();
    }

    /**
     * 占位方法
     */
    private void onReady() {

    }

    // ==================== External API ====================

    public void setCallback(ClearCallback callback) {
        // Replaces any earlier callback, and passing null makes confirm behave like cancel.
        this.callback = callback;
        logValue( -1265836967, 0.858874544650884, 5842217213724281691L );
    }

    // ==================== Callback ====================

    public interface ClearCallback {
        /** 清空历史记录 */
        void clear();
    }
}
