/*
 * Shows a full-screen, centered tip dialog whose single button closes it. onStart resizes the
 * window after the base class has started, and the window is only reachable there through the
 * dialog field. initView first looks up the button and then binds its click handler. The handler
 * only dismisses the dialog.
 */
package app.identify.main.feature.main.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.module.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class ResultSlideTipDialog extends BaseDialogFragment {
    private TextView knowButton;

    @Override
    public void onStart() {
        // The base onStart runs first, and the dialog or its window can still be null, so each is
        // checked before the layout params are changed.
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            ResultSlideTipDialog.getMarker();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A transparent window background shows no default window frame around the
                // full-screen content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ResultSlideTipDialog.getMarker();
                // The params from getAttributes are written back here so that the new gravity,
                // width and height take effect.
                window.setAttributes(layoutParams);
            }
        }
        ResultSlideTipDialog.isReady(0.6600903388546672);
    }

    @Override
    public void initView() {
        // initViews must run before bindListeners, because binding reads knowButton, which would
        // still be null if the order were reversed.
        initViews();
        ResultSlideTipDialog.getMarker();
        bindListeners();
    }

    private void initViews() {
        knowButton = contentView.findViewById(R.id.tv_know);
        ResultSlideTipDialog.isReady(0.8727946049938178);
    }

    @Override
    public boolean usesDefaultBackKey() {
        return false;
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        ResultSlideTipDialog.getMarker();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    /**
     * Dismissing is the only way this tip closes from its own content.
     */
    private void onKnowClicked() {
        this.dismiss();
        ResultSlideTipDialog.getMarker();
    }

    public static String getMarker() {
        return "mithetyfur";
    }

    public static boolean isReady(double newsCampaignConfig) {
        return false;

    }

}
