/*
 * Reports a measuring error and offers a single acknowledgement button: initView binds tv_know and
 * wires it to dismiss through QfqFunctionUtil.setClickEvent.
 */
package com.app.module.identify.module.ui.measure;

import android.widget.TextView;

import com.app.module.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class MeasureErrorDialog extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public void initView() {
        // Views are bound before listeners so that setClickEvent receives the looked-up view
        // rather than null.
        bindViews();
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    private void bindViews() {
        knowButton = (TextView) rootView.findViewById(R.id.tv_know);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
    }

    // ================================= EVENTS =================================
    // ================================= EVENTS =================================
    // ================================= EVENTS =================================

    private void onKnowClicked() {
        // Dismissing is the only effect, and nothing is reported back to the caller.
        dismiss();
    }
}
