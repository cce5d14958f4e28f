/*
 * Tip dialog for the daily counter that closes either from its confirm button or from a touch
 * outside it, since isCanceledOnOutside returns true.
 */
package com.dorvitra.app.ui.tool.dialog;

import com.dorvitra.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * Package: com.dorvitra.app.ui.tool.dialog
 * Description: 日常计数器提示
 */
public class DailyCounterTipDialog extends BaseDialogFragment {

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(contentView.findViewById(R.id.tv_sure), this::onSureClick);
    }

    private void onSureClick() {
        dismiss();
    }


    @Override
    public boolean isCanceledOnOutside() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    /**
     * Only the confirm button is wired, and its lookup goes through contentView, which must be set
     * by then.
     */
    @Override
    public void initView() {
        initListeners();
    }
}
