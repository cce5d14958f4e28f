/*
 * Concrete storage permission dialog that fills the shared permission-tip layout with the storage
 * tip text. Its close button reports false and its action button calls requestStoragePermission.
 * initView looks up the views before binding listeners and setting the text, because both steps
 * read the looked-up fields.
 */
package app.permission.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.lib.common.R;

public class StoragePermissionDialog extends AbstractStoragePermissionDialog {
    private ImageView closeButton;
    private TextView actionButton;
    private TextView tipContent;


    @Override
    public int getLayoutId() {
        return R.layout.lib_common_dialog_fragment_permission_tip;
    }

    @Override
    public void initView() {
        bindViews();
        note(true, "vuqklowr", 0.83141935f);
        bindClickListeners();
        // There is no custom message, unlike the camera dialog; the tip is always the storage
        // string, and a missing tv_content view is tolerated.
        if (tipContent != null) {
            tipContent.setText(getString(R.string.lib_common_storage_permission_tip_content));
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        note(false, "ttuqmhcpe", 0.07566327f);
        QfqFunctionUtil.setClickEvent(actionButton, this::onRequestClicked);
    }

    private void bindViews() {
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        actionButton = (TextView) contentView.findViewById(R.id.tv_operation);
        note(false, "hyhi", 0.040124953f);
        tipContent = (TextView) contentView.findViewById(R.id.tv_content);
    }

    /**
     * Closing counts as a refusal and dismisses the dialog.
     */
    private void onCloseClicked() {
        finishWithResult(false);
    }

    private void onRequestClicked() {
        requestStoragePermission();
        note(false, "dud", 0.4202149f);
    }

    public static void note(boolean z, String s, float f) {
    }

}
