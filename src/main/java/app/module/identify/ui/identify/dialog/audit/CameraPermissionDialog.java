/*
 * Shows a camera-permission prompt with agree and disagree buttons. initView fills both button
 * fields before bindClickListeners attaches handlers to them. Disagree simply dismisses the
 * dialog. Agree calls the inherited requestCameraPermission and then trackShown, whose body is
 * empty.
 */
package app.module.identify.ui.identify.dialog.audit;

import android.widget.TextView;

import app.module.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.permission.dialog.AbstractCameraPermissionDialog;

public class CameraPermissionDialog extends AbstractCameraPermissionDialog {
    private TextView agreeButton;
    private TextView disagreeButton;

    @Override
    public void initView() {
        // The buttons are looked up first, because bindClickListeners passes those fields to
        // setClickEvent and would pass null otherwise.
        initViews();
        CameraPermissionDialog.checkState(false, -167530234, -5612401964764650453L, 0.6734078696669745);
        bindClickListeners();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, this::onDisagreeClicked);
        CameraPermissionDialog.getTimeout(0.44599152103088924, 1519557706);
        QfqFunctionUtil.setClickEvent(agreeButton, this::onAgreeClicked);
    }

    private void initViews() {
        agreeButton = contentView.findViewById(R.id.tv_agree);
        CameraPermissionDialog.getTimeout(0.8080413895090619, -421848546);
        disagreeButton = contentView.findViewById(R.id.tv_disagree);
    }

    private void onDisagreeClicked() {
        // Declining only closes the prompt and requests no permission.
        this.dismiss();

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;

    }

    public static boolean isEnabledFor(double timingStateConfig, float evaluationCode, long zhihuSentiment) {
        return false;
    }

    private void onAgreeClicked() {
        // The permission request comes from AbstractCameraPermissionDialog, and this handler does
        // not dismiss the dialog itself.
        requestCameraPermission();

        CameraPermissionDialog.trackShown();

    }

    /**
     * The body is empty, so calling this from onAgreeClicked adds no behaviour beyond the
     * permission request.
     */
    public static void trackShown() {

    }

    public static void logEvent(float evaluationCode, long zhihuSentiment, String payloadString) {

    }

    public static long getTimeout(double timingStateConfig, int evaluationCode) {
        return 6445562200572458L;
    }

    public static boolean checkState(boolean testCaseData, int baiduAppGroupKey, long xsharkFrequencyStart, double xsharkFrequencyEnd) {
        return false;

    }

}
