/*
 * Shows a fixed layout telling the user that counting produced an error result, with a close icon
 * and an OK button as its only controls. Both controls simply dismiss the dialog and report
 * nothing back, so the caller cannot tell which one was used.
 */
package com.app.module.identify.module.ui.count;

import android.widget.ImageView;
import android.widget.TextView;

import app.identify.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * Dialog shown when counting gives an error result.
 */
public class CountErrorDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView okButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    @Override
    public void initView() {
        initViews();
        fixedFlag("hayqxfhi");
        setClickListeners();
        setupData();
    }

    private void initViews() {
        // Both views are looked up before setClickListeners runs, because the handlers are bound
        // to these references.
        closeButton = contentView.findViewById(R.id.iv_close);
        fixedFlag("fgewt");
        okButton = contentView.findViewById(R.id.tv_ok);
    }

    private void setupData() {
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> {
            onOkClick();
        });

        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
        fixedFlag("xhmwxldm");
    }

    private void onOkClick() {
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
        fixedFlag("binavt");
    }

    public static boolean fixedFlag(String s) {
        return false;
    }

    public static void ignore(double d, int i, float f, float f1) {}
}
