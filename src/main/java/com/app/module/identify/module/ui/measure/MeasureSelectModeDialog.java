/*
 * Lets the user pick a ranging mode, on the ground or not, in a full-screen dialog. Each mode card
 * passes its choice to IdentifyHelper.startRangingMode and then dismisses. The back icon dismisses
 * without starting anything. onStart stretches the dialog window to full size after the base class
 * has set it up.
 */
package com.app.module.identify.module.ui.measure;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.module.R;

import app.api.IdentifyHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class MeasureSelectModeDialog extends BaseDialogFragment {

    private ImageView backButton;
    private ConstraintLayout onGroundLayout, notOnGroundLayout;

    @Override
    public void onStart() {
        // Sizing follows super.onStart so that the dialog and its window are available; the two
        // null checks skip the sizing if either is missing.
        super.onStart();

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {

                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                // No background drawable is set here, so the window keeps its themed background
                // behind the layout.
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void initView() {
        bindViews();
        setListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }

    private void bindViews() {
        backButton = (ImageView) rootView.findViewById(R.id.iv_back);
        onGroundLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_on_the_ground_mode);
        notOnGroundLayout = (ConstraintLayout) rootView.findViewById(R.id.cl_not_on_the_ground_mode);
    }

    private void setListeners() {
        // Each of the three views gets its own handler, and only the two mode cards start ranging.
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(onGroundLayout, this::onOnGroundClicked);
        QfqFunctionUtil.setClickEvent(notOnGroundLayout, this::onNotOnGroundClicked);
    }

    // ================================= EVENTS =================================
    // ================================= EVENTS =================================
    // ================================= EVENTS =================================

    private void onOnGroundClicked() {
        saveModeAndDismiss(true);
    }

    private void onNotOnGroundClicked() {
        saveModeAndDismiss(false);
    }

    private void onBackClicked() {
        dismiss();
    }

    /**
     * The mode is passed on before dismissal: the on-ground card sends true and the other card
     * sends false.
     */
    private void saveModeAndDismiss(boolean onTheGround) {
        IdentifyHelper.getInstance().startRangingMode(getContext(), onTheGround);
        dismiss();
    }

}
