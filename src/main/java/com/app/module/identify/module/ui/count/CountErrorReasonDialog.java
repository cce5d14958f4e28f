/*
 * Shows a static explanation dialog whose only behaviour is closing: initView binds the close icon
 * and the OK text, then wires both through QfqFunctionUtil.setClickEvent to dismiss.
 */
package com.app.module.identify.module.ui.count;

import android.widget.ImageView;
import android.widget.TextView;

import com.app.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class CountErrorReasonDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView okButton;

    @Override
    public void initView() {
        // Binding must come first, because setListeners hands these fields to setClickEvent and
        // would otherwise pass null.
        bindViews();
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    private void bindViews() {
        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        okButton = (TextView) rootView.findViewById(R.id.tv_ok);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
    }

    // ====================================== EVENTS ==========================================
    // ====================================== EVENTS ==========================================
    // ====================================== EVENTS ==========================================

    private void onOkClicked() {
        // OK and the close icon have the same effect, and no caller is notified.
        dismiss();
    }

    private void onCloseClicked() {
        dismiss();
    }
}
