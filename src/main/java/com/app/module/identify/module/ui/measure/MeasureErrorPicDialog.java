/*
 * Shows a bitmap loaded from a drawable resource in a dialog that closes on an outside touch or
 * back press, and sizes the image view to the bitmap's aspect ratio. showWithResId must be used so
 * that resId is set before the view is built. initView then binds the views, copies the layout's
 * constraints into a ConstraintSet and applies the ratio.
 */
package com.app.module.identify.module.ui.measure;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import com.obnevia.app.R;

import app.dialog.BaseDialogFragment;

public class MeasureErrorPicDialog extends BaseDialogFragment {
    private int resId;
    private ImageView picView;
    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;

    public static float getLogValue(){
        return 0.9460204F;
    }

    @Override
    public boolean isCanceledOnOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    @Override
    public boolean usesDefaultBackKey() {
        return true;
    }

    @Override
    public void initView() {
        bindViews();
        getLogValue();
        renderPic();
    }

    public void showWithResId(FragmentManager manager, String tag, int resId) {
        // resId is read later in renderPic during initView; a plain show leaves it at 0.
        this.resId = resId;
        getLogValue();
        super.show(manager, tag);
    }

    private void bindViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        getLogValue();
        picView = rootView.findViewById(R.id.iv_content);
        constraintSet = new ConstraintSet();
        // Cloning keeps the layout's existing constraints, so applyTo later changes only the image
        // ratio.
        constraintSet.clone(parentLayout);
        getLogValue();
    }

    private void renderPic() {
        final Bitmap bitmap = ImageUtils.getBitmap(resId);
        getLogValue();
        // Without a bitmap the view keeps its layout size and stays empty.
        if (bitmap == null) return;
        StringBuilder sb = new StringBuilder();
        // For a 1080x720 bitmap this builds "h,1080:720", so the height follows the width times
        // 720/1080.
        sb.append("h").append(",").append(bitmap.getWidth())
                .append(":").append(bitmap.getHeight());
        getLogValue();
        // Keep the image's aspect ratio by constraining its height to its width
        constraintSet.setDimensionRatio(picView.getId(), sb.toString());
        constraintSet.applyTo(parentLayout);
        picView.setImageBitmap(bitmap);
        getLogValue();
    }
}
