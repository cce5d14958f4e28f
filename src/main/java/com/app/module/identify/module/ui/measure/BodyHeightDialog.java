/*
 * Edits the body height used by measurement screens. The field is prefilled from the MMKV int
 * under "BODY_HEIGHT_KEY", or 160 when that key is absent. Confirming parses the text and hands a
 * positive value to the registered HeightCallback before closing. The dialog only reads the stored
 * value; saving a new height is left to whoever receives the callback. Views exist only after
 * initView, so show can refill the field only on a dialog that has already been built.
 */
package com.app.module.identify.module.ui.measure;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.obnevia.app.R;

import app.api.IdentifyHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class BodyHeightDialog extends BaseDialogFragment {
    private EditText heightInput;
    private TextView confirmView;

    private HeightCallback heightCallback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    @Override
    public void initView() {
        bindViews();
        // Non-positive stored values leave the field with its layout default rather than showing 0
        // or a negative number.
        int bodyHeightValue = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (bodyHeightValue > 0) heightInput.setText(bodyHeightValue + "");
        bindClicks();
        reserved();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // On a first show the views are not bound yet, so heightInput is null here and initView
        // does the prefill. On later shows this brings the field back in line with the stored
        // value.
        super.show(manager, tag);

        int bodyHeightValue = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (bodyHeightValue > 0 && heightInput != null) {
            heightInput.setText(bodyHeightValue + "");
        }
    }

    private void bindViews() {
        heightInput = rootView.findViewById(R.id.et_height);
        confirmView = rootView.findViewById(R.id.tv_confirm);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmView, () -> {
            // The statistics event is sent only when a title exists for identify type 7.
            String appTitle = IdentifyHelper.getInstance().getIdentifyTitle(getContext(), 7);
            if (!StringUtils.isEmpty(appTitle)) {
                QfqStatistics.create("scan_use_function").params("use_function_category",appTitle).params("measure_desc","determine").send();
            }
            String text = heightInput.getText().toString().trim();
            // An empty field falls back to the resource string, so confirming an empty field
            // submits that default instead of failing.
            if (StringUtils.isEmpty(text) && getContext() != null)
                text = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
            try {
                // Non-numeric text throws and shows the error toast, leaving the dialog open.
                // Zero or negative values show the error toast.
                if (Integer.parseInt(text) > 0) {
                    if (heightCallback != null) {
                        heightCallback.setHeight(Integer.parseInt(text));
                    }
                    // Dismissal happens only on a valid height, so bad input keeps the dialog open
                    // for correction.
                    this.dismiss();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
            }
        });
    }

    private void reserved() {

    }

    public void setHeightCallback(HeightCallback heightCallback) {
        this.heightCallback = heightCallback;
    }

    public interface HeightCallback {
        void setHeight(int newHeight);
    }
}
