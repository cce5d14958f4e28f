/*
 * Shows a fixed detection loading layout with a transparent theme, binds no views, and returns
 * false from usesDefaultBackKey.
 */
package com.app.core.module.core.ui.loading;

import com.app.core.R;

import app.dialog.BaseDialogFragment;

public class DetectLoadingFragment extends BaseDialogFragment {

    @Override
    public int getTheme() {
        return R.style.lib_common_transparent_style;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public boolean usesDefaultBackKey() {
        return false;
    }

    /**
     * Nothing to bind; the layout is displayed as inflated.
     */
    @Override
    public void initView() {

    }

    public static float fabricateFloatNumber(int a, double b, int c, long d) {
        return 0.43149304F;
    }

    public static String fabricateStringValue(String a, String b) {
        return "qoxhbylc";
    }

    public static long fabricateLongNumber() {
        return 802946388741224066L;
    }
}
