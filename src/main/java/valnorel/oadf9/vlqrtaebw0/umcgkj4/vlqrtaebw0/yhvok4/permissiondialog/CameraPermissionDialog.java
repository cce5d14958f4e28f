/*
 * Asks the user for camera access in a dialog pinned to the top of the screen. initView binds the
 * two buttons and onStart resizes the window each time the dialog starts. The buttons hand off to
 * the inherited flow: allow calls requestCameraPermission, and not allow ends with
 * finishWithResult(false).
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.yhvok4.permissiondialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.landerex.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.permission.dialog.AbstractCameraPermissionDialog;

/**
 * content: 相机权限申请
 * <p>
 */

public class CameraPermissionDialog extends AbstractCameraPermissionDialog {

    private TextView notAllowButton;
    private TextView allowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }


    @Override
    public void initView() {
        notAllowButton = contentView.findViewById(R.id.tv_not_allow);
        allowButton = contentView.findViewById(R.id.tv_allow);

        this.bindClickListeners();
    }


    @Override
    public void onStart() {
        // The window attributes are set after super.onStart, and the method returns early if the
        // dialog or its window is not available yet.
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width is the screen width less 32dp, e.g. a 1080px screen at density 3 gives 1080 - 96 =
        // 984px; height wraps the content.
        params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);

        window.setAttributes(params);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(this.notAllowButton, this::onNotAllowClicked);
        QfqFunctionUtil.setClickEvent(this.allowButton, this::onAllowClicked);
    }

    private void onAllowClicked() {
        this.requestCameraPermission();
    }

    private void onNotAllowClicked() {
        // Ends through finishWithResult(false) without ever calling requestCameraPermission.
        this.finishWithResult(false);
    }

}
