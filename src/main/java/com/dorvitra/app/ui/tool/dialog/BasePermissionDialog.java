/*
 * Base for a permission prompt whose tip text comes from the subclass and whose two buttons end in
 * a boolean result. Once the view exists, onViewCreated looks up the tip, grant and cancel views,
 * wires their clicks and fills in the tip. Cancel reports false at once. Grant hands control to
 * onGrantClick, and the subclass finishes by calling notifyResult, which tells the optional
 * listener and then dismisses.
 */
package com.dorvitra.app.ui.tool.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvitra.app.R;

import callback.OnResultListener;

import annotation.NullableMarker;
import annotation.ParamTag;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * Package: com.dorvitra.app.ui.tool.dialog
 * Description: 权限弹窗基类
 */
public abstract class BasePermissionDialog extends BaseDialogFragment {

    /**
     * Description: 授权
     */
    private TextView grantedText;

    /**
     * Description: 取消
     */
    private TextView cancelText;

    /**
     * Description: 权限提示框
     */
    private TextView permissionTipText;

    /**
     * Description: 结果回调监听
     */
    private OnResultListener resultListener;

    /**
     * Runs after the base class has built its view, and the lookups go through contentView, so
     * that view must already be set here. Views are found before listeners and text are attached.
     */
    @Override
    public void onViewCreated(@NonNull @ParamTag View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        updateTipText();
    }

    private void initViews() {
        permissionTipText = contentView.findViewById(R.id.tv_permission_tip);
        grantedText = contentView.findViewById(R.id.tv_granted);
        cancelText = contentView.findViewById(R.id.tv_cancel);
    }

    /**
     * Each view is null-checked, so a layout lacking one of these ids just leaves that button
     * without a click handler.
     */
    private void initListeners() {
        if (cancelText != null) {
            QfqFunctionUtil.setClickEvent(cancelText, this::handleCancel);
        }
        if (grantedText != null) {
            QfqFunctionUtil.setClickEvent(grantedText, this::handleGrant);
        }
    }

    private void updateTipText() {
        if (permissionTipText != null) {
            permissionTipText.setText(getPermissionTip());
        }
    }

    /**
     * Called on a grant click; implementations must end by calling notifyResult, since nothing in
     * this class closes the dialog on grant.
     */
    public abstract void onGrantClick();

    public abstract String getPermissionTip();

    private void handleGrant() {
        onGrantClick();
    }

    private void handleCancel() {
        notifyResult(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    public void setResultListener(OnResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * The listener is told first and the dialog is dismissed afterwards, so the dialog closes even
     * when no listener was set.
     */
    public void notifyResult(boolean result) {
        if (resultListener != null) {
            resultListener.onResult(result);
        }
        dismiss();
    }
}
