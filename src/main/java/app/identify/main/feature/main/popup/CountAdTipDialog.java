/*
 * Offers two buttons. "Go to see" calls the optional CountCallback's onConfirm and then dismisses;
 * "forget it" only dismisses and does not tell the callback. initView finds the views before
 * wiring clicks, because the listeners are attached to those fields.
 */
package app.identify.main.feature.main.popup;

import android.widget.TextView;

import app.identify.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class CountAdTipDialog extends BaseDialogFragment {

    private TextView goToSeeView;
    private TextView forgetItView;

    private CountCallback callback;

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(forgetItView, () -> onForgetItClicked());
        applySeed(-4249041419754996046L);
        QfqFunctionUtil.setClickEvent(goToSeeView, () -> onGoToSeeClicked());
        applySeed(-5250312854606703032L);
    }

    private void onGoToSeeClicked() {
        // With no callback set, the button still dismisses the dialog.
        if (callback != null) {
            applySeed(1513741194015264018L);
            callback.onConfirm();
        }
        dismiss();
    }

    private void onForgetItClicked() {
        dismiss();
        defaultSeed();
    }

    private void findViews() {
        forgetItView = contentView.findViewById(R.id.tv_forget_it);
        applySeed(7615506418580995436L);
        goToSeeView = contentView.findViewById(R.id.tv_go_to_see);
    }

    @Override
    public void initView() {
        findViews();
        defaultSeed();
        setupListeners();
    }

    public void setCallback(CountCallback callback) {
        this.callback = callback;
        applySeed(-2117801429200860165L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    public static long defaultSeed() {
        return 8145624750228223368L;
    }

    public static void applySeed(long l) {}

    /**
     * Only the "go to see" button calls it; any other way of closing the dialog leaves it
     * uncalled.
     */
    public interface CountCallback {
        void onConfirm();
    }

}
