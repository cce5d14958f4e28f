/*
 * Camera permission prompt on the shared permission layout: initView finds the tip, grant and
 * cancel views, wires their clicks and sets the camera tip text. Grant delegates to the inherited
 * requestCameraPermission, and cancel ends with a false result through finishWithResult.
 */
package com.dorvitra.app.ui.tool.dialog;

import android.widget.TextView;

import com.dorvitra.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.permission.dialog.AbstractCameraPermissionDialog;

/**
 * Package: com.dorvitra.app.ui.tool.dialog
 * Description: 相机权限
 */
public class CameraPermissionDialog extends AbstractCameraPermissionDialog {

    private TextView grantedText;

    private TextView cancelText;

    private TextView permissionTipText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    /**
     * Views must be looked up before listeners and text are attached. Unlike the base permission
     * dialog there are no null checks, so the layout must contain the tip id or setText throws.
     */
    @Override
    public void initView() {
        initViews();
        initListeners();
        setTipText();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(grantedText, this::onGrantedClick);
        QfqFunctionUtil.setClickEvent(cancelText, this::onCancelClick);
    }

    private void onGrantedClick() {
        requestCameraPermission();
    }

    private void onCancelClick() {
        finishWithResult(false);
    }

    private void setTipText() {
        permissionTipText.setText(getString(R.string.pub_identify_camera_permission_tip));
    }

    private void initViews() {
        grantedText = contentView.findViewById(R.id.tv_granted);
        cancelText = contentView.findViewById(R.id.tv_cancel);
        permissionTipText = contentView.findViewById(R.id.tv_permission_tip);
    }
}
