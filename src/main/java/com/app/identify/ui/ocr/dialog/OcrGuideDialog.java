/*
 * A deprecated guide dialog whose single view, tv_experience, only closes it when tapped. It keeps
 * no state beyond that bound view.
 */
package com.app.identify.ui.ocr.dialog;

import android.widget.TextView;

import com.app.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

@Deprecated
public class OcrGuideDialog extends BaseDialogFragment {
    private TextView experienceView;

    @Override
    public void initView() {
        bindViews();
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    private void bindViews() {
        experienceView = contentView.findViewById(R.id.tv_experience);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(experienceView, this::dismissDialog);
    }

    /**
     * A no-argument method so the click utility can take it as a method reference that simply
     * dismisses.
     */
    private void dismissDialog() {
        dismiss();
    }
}
