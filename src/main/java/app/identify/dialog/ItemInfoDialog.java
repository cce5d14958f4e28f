/*
 * Shows one recognition result in a dialog. The caller passes a SearchItem through showResult,
 * which keeps it in a field and then shows the dialog. When the view is built, initView looks up
 * the views, wires the close button, clears every field to its default and then fills in name,
 * score, category, description and cover from the result. A value is written only when it is
 * present, so anything the result lacks keeps the default set by the reset. The cover is loaded
 * from a remote image URL when one exists, and otherwise from the original local file.
 */
package app.identify.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import scan.general.app.model.SearchItem;

import app.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * 识别结果展示弹框
 */
public class ItemInfoDialog extends BaseDialogFragment {

    /**
     * Set by showResult before the dialog is shown and read only in bindResult, which does nothing
     * while it is null.
     */
    private SearchItem result;

    private ConstraintLayout rootLayout;

    private ImageView closeButton;

    private ImageView coverImage;

    private TextView nameText;

    private TextView confidenceText;

    private TextView categoryText;

    private TextView descText;

    @Override
    public int getLayoutId() {
        return R.layout.general_identify_4_dialog_fragment_item_info;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start after the base class; the window attributes are applied only when
        // both the dialog and its window exist.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                // Docked at the bottom with full width, wrap-content height and a transparent
                // background.
                windowParams.gravity = Gravity.BOTTOM;
                //宽高在此设置也可以在style.xml里面设置
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(windowParams);
            }
        }
    }

    @Override
    public void initView() {
        // Order matters: findViews comes first because the later steps use the view fields, and
        // resetState runs before bindResult so its defaults are overwritten by whatever the result
        // supplies.
        findViews();
        bindCloseClick();
        resetState();
        bindResult();
    }

    private void findViews() {
        rootLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_parent);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        coverImage = (ImageView) contentView.findViewById(R.id.iv_cover);
        nameText = (TextView) contentView.findViewById(R.id.tv_name);
        confidenceText = (TextView) contentView.findViewById(R.id.tv_confidence_value);
        categoryText = (TextView) contentView.findViewById(R.id.tv_category_value);
        descText = (TextView) contentView.findViewById(R.id.tv_desc_value);
    }

    private void bindCloseClick() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
    }

    private void onCloseClicked() {
        dismiss();
    }

    public void showResult(FragmentManager manager, String tag, SearchItem result) {
        // The result is stored before show and bound in initView, once the views exist.
        this.result = result;
        super.show(manager, tag);
    }

    private void bindResult() {
        if (result != null) {
            // Rounds the score to two decimals, half up, and formats it without an exponent; for
            // example, a score of 0.8765 shows as 0.88, and 1 shows as 1.00.
            String showScore = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(showScore)) {
                confidenceText.setText(showScore);
            }

            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameText.setText(result.getKeyword());
            }

            if (!StringUtils.isEmpty(result.getRoot())) {
                categoryText.setText(result.getRoot());
            }

            // Without baike_info neither the description nor the cover is set, so the
            // no-description text and an empty image remain.
            if (result.getBaike_info() != null) {
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    descText.setText(result.getBaike_info().getDescription());
                }

                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    // A remote image URL takes priority; Glide loads it asynchronously into the
                    // cover.
                    Glide.with(getContext()).load(result.getBaike_info().getImage_url()).into(coverImage);
                } else {
                    // Falls back to the original local file; any exception while decoding is
                    // printed and leaves the cover empty, and a null bitmap is ignored the same
                    // way.
                    try {
                        if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                            if (bitmap != null) {
                                coverImage.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void resetState() {
        resetViews();
    }

    /**
     * Clears the cover and the text fields, and puts the no-description string in the description
     * so it still shows when the result has none.
     */
    private void resetViews() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        confidenceText.setText("");
        categoryText.setText("");
        descText.setText(getResources().getString(R.string.general_identify_no_description));
    }
}
