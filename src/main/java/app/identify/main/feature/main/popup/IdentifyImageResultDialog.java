/*
 * Shows an image loaded from a URL in a dialog that is centered, spans the screen width and has a
 * transparent background. showWithUrl stores the URL and shows the dialog. initView binds the
 * views, wires the close button and loads the image with Glide. onStart adjusts the dialog window
 * each time the fragment starts.
 */
package app.identify.main.feature.main.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.identify.R;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 *鉴定图片提示
 */
public class IdentifyImageResultDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private ImageView contentImage;
    private ConstraintLayout parentLayout;

    private ConstraintSet constraintSet;

    private String imageUrl ;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_result;
    }

    /**
     * Window settings are applied in onStart because the dialog window exists by then. Width
     * matches the parent, height wraps the content, and the transparent background lets the
     * layout's own shape show.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // 设置背景透明
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void initView() {
        bindViews();
        setupListeners();
        loadImage();
    }

    private void bindViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        contentImage = contentView.findViewById(R.id.iv_content);
        parentLayout = contentView.findViewById(R.id.cl_parent);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    }

    private void onCloseClick() {
        dismiss();
    }

    /**
     * The URL is stored before show, so it is already set when initView calls loadImage.
     */
    public void showWithUrl(FragmentManager manager,String tag,String imagUrl) {
        this.imageUrl = imagUrl;
        super.show(manager,tag);
    }

    /**
     * Nothing is loaded if the URL is null or empty, or if the fragment has no context, so the
     * image view keeps what its layout gives it.
     */
    private void loadImage() {
        if (!StringUtils.isEmpty(imageUrl) && getContext() != null) {
            Glide.with(getContext()).load(this.imageUrl)
                    .into(this.contentImage);
        }
    }

}
