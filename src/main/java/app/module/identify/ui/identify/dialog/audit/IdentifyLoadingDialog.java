/*
 * Provides a loading dialog that only supplies its layout id to the base dialog fragment. initView
 * is empty, so no views or listeners are bound.
 */
package app.module.identify.ui.identify.dialog.audit;

import app.module.identify.R;

import app.dialog.BaseDialogFragment;

public class IdentifyLoadingDialog extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_loading;
    }

    @Override
    public void initView() {

    }

    /**
     * The body is empty, so calling this has no effect whatever the arguments.
     */
    public static void setLoadingState(int evaluationCode, int baiduAppGroupKey, boolean testCaseData, int timingStateConfig) {

    }
}
