/*
 * Shows an x-ray hint with two buttons that both dismiss it. Before dismissing, they notify an
 * optional CloseListener so the caller can react to the close.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.yhvok4.hintdialog;

import android.widget.ImageView;
import android.widget.TextView;

import com.landerex.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * x-ray hints dialog
 */

public class XRayDialog extends BaseDialogFragment {

    private TextView knowButton;
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public boolean usesDefaultBackKey() {
        return false;
    }

    /**
     * Optional; while it is null, either button only dismisses.
     */
    private CloseListener closeListener;

    @Override
    public void initView() {
        knowButton = contentView.findViewById(R.id.tv_know);
        closeButton = contentView.findViewById(R.id.iv_close);
        this.setClickListeners();
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(this.knowButton, this::onKnowClicked);
        QfqFunctionUtil.setClickEvent(this.closeButton, this::onCloseClicked);
    }

    private void onKnowClicked() {
        dismissWithClose();
    }

    private void onCloseClicked() {
        dismissWithClose();
    }

    /**
     * The listener runs before dismiss, while the dialog is still showing, and both buttons route
     * here, so the caller gets the same callback whichever is tapped.
     */
    private void dismissWithClose() {
        if (this.closeListener != null) {
            this.closeListener.close();
        }
        this.dismiss();
    }


    public interface CloseListener {

        void close();
    }

}
