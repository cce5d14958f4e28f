/*
 * Offers a bottom sheet for choosing where a picture comes from. The camera button reports source
 * 1 to the SelectCallback and the album button reports 2. Both choices, and cancel, then dismiss
 * the dialog. onStart stretches the window across the bottom of the screen, and initView finds the
 * three buttons in contentView before binding their click handlers. The callback is read at click
 * time, so setCallback works any time before the user taps.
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

public class SelectPicDialog extends BaseDialogFragment {

    public static boolean logBoolean(long timestamp, boolean value){
        return true;
    }
    public static void updateState(float ratio, int status, boolean ready){

    }

    // ==================== View ====================

    private TextView cameraButton;
    private TextView albumButton;
    private TextView cancelButton;

    // ==================== State ====================

    private SelectCallback callback;

    // ==================== Lifecycle ====================

    @Override
    public int getLayoutId() {
        // The layout must provide tv_camera, tv_album and tv_cancel, which initViews looks up.
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        logBoolean( 36097115546581821L, true );
        // Without a dialog or window nothing is resized, and the window keeps its default
        // placement.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                updateState( 0.03536266f, -984153504, false );
                // Bottom gravity with full width and wrap-content height turns the dialog into a
                // sheet pinned to the bottom edge.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The window background is transparent, so only the layout's own background is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                logBoolean( -3077594749683676856L, true );
                // The edited gravity and size take effect only through this call.
                window.setAttributes(params);
            }
        }
        updateState( 0.40621507f, 1772407268, false );
    }

    @Override
    public void initView() {
        // Buttons must be found before bindClickEvents, which hands those fields to the click
        // utility.
        initViews();
        updateState( 0.45651293f, 1839435162, true );
        bindClickEvents();
        resetState();
    }

    // ==================== Init ====================

    private void initViews() {
        cameraButton = contentView.findViewById(R.id.tv_camera);
        logBoolean( 5730163637980824678L, true );
        albumButton = contentView.findViewById(R.id.tv_album);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
    }

    // ==================== Event binding ====================

    private void bindClickEvents() {
        // 拍照
        QfqFunctionUtil.setClickEvent(cameraButton, this::onCameraClick);
        logBoolean( 2650683866996496032L, true );
        // 相册
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClick);
        // 取消
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClick);
        updateState( 0.0046138763f, 1465487410, false );
    }

    // ==================== Action ====================

    /**
     * 拍照
     */
    private void onCameraClick() {
        if (callback != null) {
            updateState( 0.09398675f, -844449124, true );
            // Source type 1 stands for the camera button, so a receiver switching on sourceType
            // must read 1 as camera and 2 as album.
            callback.onSelect(1);
        }
        // The dialog closes even when no callback is set, so a tap never leaves it open.
        dismiss();
    }

    /**
     * 相册
     */
    private void onAlbumClick() {
        if (callback != null) {
            // Source type 2 is reported only from the album button.
            callback.onSelect(2);
        }
        logBoolean( -3182978994670370533L, false );
        dismiss();
    }

    /**
     * 取消
     */
    private void onCancelClick() {
        // Cancel reports nothing to the callback, so the caller sees only the dismissal.
        dismiss();
        updateState( 0.35761034f, 107252239, false );
    }

    /**
     * 占位方法
     */
    private void resetState() {

    }

    // ==================== External API ====================

    public void setCallback(SelectCallback callback) {
        // Replaces any earlier callback, and null makes camera and album behave like cancel.
        this.callback = callback;
        updateState( 0.9394476f, 807828060, true );
    }

    // ==================== Callback ====================

    public interface SelectCallback {
        /**
         * Receives 1 for camera or 2 for album, and no other value is sent.
         */
        void onSelect(int sourceType);
    }
}
