/*
 * Shows a tip dialog with one tappable element, the experience text; tapping it records a
 * statistics event and closes the dialog.
 */
package app.identify.dialog;

import android.widget.TextView;

import app.dialog.BaseDialogFragment;

import app.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别体验提示弹框
 */
public class ScanExperienceDialog extends BaseDialogFragment {

    private TextView experienceText;

    @Override
    public int getLayoutId() {
        return R.layout.general_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void initView() {
        findViews();
        bindClickListeners();
        releaseResources();
    }

    private void findViews() {
        experienceText = (TextView) contentView.findViewById(R.id.tv_experience);
    }

    /**
     * The event is sent before dismiss, so it is recorded even though the dialog closes right
     * after.
     */
    private void onExperienceClicked() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "experienceBtn")
                .send();
        dismiss();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(experienceText, this::onExperienceClicked);
    }

    private void releaseResources() {
    }
}
