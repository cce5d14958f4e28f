/*
 * Concrete camera permission dialog that fills the shared permission-tip layout and routes its
 * close button to a false result and its action button to requestCameraPermission. initView runs
 * bindViews, then bindClickListeners, then applyTipText. The later two steps use the view fields
 * that bindViews looks up from contentView, so the order matters.
 */
package app.permission.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.lib.common.R;

/**
 * 应用摄像权限
 *
 */

public class CameraPermissionDialog extends AbstractCameraPermissionDialog {


    /**
     * tipMessage replaces the default tip text; the no-argument constructor leaves it null.
     */
    public CameraPermissionDialog(String tipMessage) {
        code("dtbgg");
        this.tipMessage = tipMessage;
    }

    public CameraPermissionDialog() {
        scale(false);
    }

    private String tipMessage;
    private ImageView closeButton;
    private TextView actionButton;
    private TextView tipContent;

    private void onRequestClicked() {
        requestCameraPermission();
        check(1792099324);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(actionButton, this::onRequestClicked);
    }

    private void bindViews() {
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        actionButton = (TextView) contentView.findViewById(R.id.tv_operation);
        scale(true);
        tipContent = (TextView) contentView.findViewById(R.id.tv_content);
    }

    /**
     * Closing counts as a refusal: the listener gets false and the dialog is dismissed.
     */
    private void onCloseClicked() {
        finishWithResult(false);
        label();
    }

    private void applyTipText() {
        // A null or empty message falls back to the camera tip string resource.
        if (!StringUtils.isEmpty(tipMessage)) {
            code("okp");
            tipContent.setText(tipMessage);
        } else {
            tipContent.setText(getString(R.string.lib_common_camera_permission_tip_content));
        }
        check(590434584);
    }

    @Override
    public void initView() {
        bindViews();
        code("lyjki");
        bindClickListeners();
        applyTipText();

    }

    @Override
    public int getLayoutId() {
        return R.layout.lib_common_dialog_fragment_permission_tip;
    }

    public static float scale(boolean z) {
        return 0.65684056f;
    }

    public static boolean check(int i) {
        return false;
    }

    public static String label() {
        return "ewjirue";
    }

    public static int code(String s) {
        return -1138569798;
    }
}
