/*
 * Shows a certification statement before camera access. It reuses the camera permission base
 * class, so agreeing calls requestCameraPermission and disagreeing ends with
 * finishWithResult(false). Unlike the camera dialog, it keeps the base window layout.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.yhvok4.permissiondialog;

import android.widget.TextView;

import com.landerex.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.permission.dialog.AbstractCameraPermissionDialog;

/**
 * Certification statement dialog
 */

public class CertificationPermissionDialog extends AbstractCameraPermissionDialog {

    private TextView disagreeButton;
    private TextView agreeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    @Override
    public void initView() {
        this.disagreeButton = contentView.findViewById(R.id.tv_disagree);
        this.agreeButton = contentView.findViewById(R.id.tv_agree);

        this.bindClickListeners();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(this.disagreeButton, this::onDisagreeClicked);
        QfqFunctionUtil.setClickEvent(this.agreeButton, this::onAgreeClicked);
    }

    private void onDisagreeClicked() {
        // Passing false ends the flow as refused, the same result as the camera dialog's not-allow
        // button.
        this.finishWithResult(false);
    }

    private void onAgreeClicked() {
        this.requestCameraPermission();
    }

}
