/*
 * Connects video ad callbacks to a withdraw dialog. Only onResponse does work, passing the success
 * flag and message straight to the dialog's handleResult; the other callbacks go to the
 * interface's default methods.
 */
package app.withdraw;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import callback.AdCallbacks;

public final class WithdrawAdCallback implements AdCallbacks.VideoAdListener {

    /**
     * Fixed at construction, so every response goes to the same dialog.
     */
    public final DayWithdrawDialog dialog;

    public WithdrawAdCallback(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean z, String str) {
        dialog.handleResult(z, str);
    }

    @Override
    public void onRewardVerify() {
        AdCallbacks.VideoAdListener.super.onRewardVerify();
    }

    @Override
    public void onVideoShow(String s) {
        AdCallbacks.VideoAdListener.super.onVideoShow(s);
    }

    @Override
    public void onVideoSkip() {
        AdCallbacks.VideoAdListener.super.onVideoSkip();
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbacks.VideoAdListener.super.onAdVideoBarClick();
    }
}
