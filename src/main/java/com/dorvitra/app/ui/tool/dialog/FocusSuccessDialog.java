/*
 * One-button notice whose complete button only dismisses it; initView finds that button in
 * contentView and wires the click, and no other state is kept.
 */
package com.dorvitra.app.ui.tool.dialog;

import android.widget.TextView;

import com.dorvitra.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * Package: com.dorvitra.app.ui.tool.dialog
 * Description: 对焦成功提示
 */
public class FocusSuccessDialog extends BaseDialogFragment {


    private TextView completeText;

    @Override
    public void initView() {
        completeText = contentView.findViewById(R.id.tv_complete);
        QfqFunctionUtil.setClickEvent(completeText, this::onCompleteClick);
    }

    private void onCompleteClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_focus_success;
    }
}
