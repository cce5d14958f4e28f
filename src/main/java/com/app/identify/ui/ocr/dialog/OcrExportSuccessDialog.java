/*
 * Shows a one-button confirmation after an OCR export that names the exported file. Callers must
 * open it through showDialog, which stores the file name before the fragment is shown. initView
 * then binds the two text views, wires the OK button to dismiss, and builds the message from that
 * stored name, so the name has to be set before the view is created.
 */
package com.app.identify.ui.ocr.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class OcrExportSuccessDialog extends BaseDialogFragment {
    private TextView contentText;
    private TextView okView;

    private String fileName;

    @Override
    public void initView() {
        bindViews();
        setListeners();
        showContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    private void bindViews() {
        contentText = contentView.findViewById(R.id.tv_content);
        okView = contentView.findViewById(R.id.tv_ok);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(okView, this::onOkClicked);
    }

    /**
     * The name is stored before super.show so it is already in place when initView reads it
     * through showContent.
     */
    public void showDialog(FragmentManager manager, String tag, String fileName) {
        this.fileName = fileName;

        super.show(manager, tag);
    }

    private void showContent() {
        if (!StringUtils.isEmpty(fileName)) {
            // The string resource is a format pattern that takes the file name as its only
            // argument. An empty or null name leaves the message blank instead of formatting it.
            String text = String.format(getString(R.string.pub_identify_ocr_export_success_content), fileName);
            contentText.setText(text);
        } else {
            contentText.setText("");
        }
    }

    private void onOkClicked() {
        dismiss();
    }
}
