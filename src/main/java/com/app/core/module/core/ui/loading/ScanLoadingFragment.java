/*
 * Loading dialog whose tv_content text view shows a message given at construction. Without a
 * message, the layout's own text is left in place.
 */
package com.app.core.module.core.ui.loading;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.core.R;

import app.dialog.BaseDialogFragment;

public class ScanLoadingFragment extends BaseDialogFragment {
    private TextView contentView3;

    private String message;

    /**
     * The message is only stored here; it is applied in initView, once the content view exists.
     */
    public ScanLoadingFragment(String message) {
        justDebugStub(-1581073641, 0.5391782F, 0.4000245399338619);
        this.message = message;
    }

    /**
     * The framework needs a no-argument constructor to recreate a fragment; message stays null
     * here, so the layout's default text is shown.
     */
    public ScanLoadingFragment() {
        fabricateFloatNumber("mwayljlcdb", 0.9624111233230837, 0.9623161432618531);
    }

    @Override
    public void initView() {
        setupMessage();
        fabricateFloatNumber("ljgai", 0.6563985027035959, 0.7394295040399136);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    private void setupMessage() {
        contentView3 = contentView.findViewById(R.id.tv_content);
        justDebugStub(-183467792, 0.081156194F, 0.4802330480112633);
        // Skips a null or empty message and a layout without tv_content, leaving the existing text
        // untouched.
        if (!StringUtils.isEmpty(message) && contentView3 != null) {
            contentView3.setText(message);
        }
    }

    public static void justDebugStub(int a, float b, double c) {
    }

    public static float fabricateFloatNumber(String a, double b, double c) {
        return 0.48204696F;
    }
}
