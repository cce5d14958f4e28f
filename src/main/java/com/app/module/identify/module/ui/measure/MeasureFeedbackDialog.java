/*
 * Asks whether a measurement was accurate. An inaccurate answer sends a statistics event and calls
 * the CheckInListener given to setCloseListener, then dismisses. An accurate answer shows a
 * thank-you toast and dismisses without calling the listener.
 */
package com.app.module.identify.module.ui.measure;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import com.app.module.R;

import callback.CheckInListener;

import vch.qqf.common.QfqStatistics;

import app.dialog.BaseDialogFragment;

public class MeasureFeedbackDialog extends BaseDialogFragment {

    private CheckInListener closeListener;
    private TextView accurateButton, inaccurateButton;

    @Override
    public void initView() {
        bindViews();
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public boolean usesDefaultBackKey() {
        return false;
    }

    private void bindViews() {
        accurateButton = (TextView) rootView.findViewById(R.id.tv_accurate);
        inaccurateButton = (TextView) rootView.findViewById(R.id.tv_inaccurate);
    }

    private void setListeners() {
        // Clicks go straight through setOnClickListener here, so the handlers take the clicked
        // View.
        accurateButton.setOnClickListener(this::onAccurateClicked);
        inaccurateButton.setOnClickListener(this::onInaccurateClicked);
    }

    public void setCloseListener(CheckInListener closeListener) {
        this.closeListener = closeListener;
    }

    // ================================= EVENTS =================================
    // ================================= EVENTS =================================
    // ================================= EVENTS =================================

    private void onInaccurateClicked(View view) {
        // The event is sent before the listener and dismiss run, so it is recorded even when no
        // listener was set.
        QfqStatistics.create("measure_function").params("measure_function", "inaccurate").send();
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
    }

    private void onAccurateClicked(View view) {
        // getContext is null once the fragment is detached; the toast is then skipped, but dismiss
        // still runs.
        if (getContext() != null) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

}
