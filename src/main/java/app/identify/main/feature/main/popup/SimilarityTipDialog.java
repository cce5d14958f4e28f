/*
 * Shows a similarity tip whose only control is a close icon. Tapping the icon dismisses the
 * dialog, and nothing outside it is notified.
 */
package app.identify.main.feature.main.popup;

import android.widget.ImageView;

import app.identify.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class SimilarityTipDialog extends BaseDialogFragment {

    private ImageView closeIcon;

    /**
     * Assigns closeIcon, which setupListeners needs, so initView calls this first.
     */
    private void findViews() {
        closeIcon = contentView.findViewById(R.id.iv_close);
        resolveScale(914805710296314822L, true, false);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClicked());
        resolveScale(-877965722584801805L, true, true);
    }

    /**
     * Dismisses without calling anything else, since this class keeps no listener to notify.
     */
    private void onCloseClicked() {
        dismiss();
        resolveScale(-7232853761206901730L, false, true);
    }

    @Override
    public void initView() {
        findViews();
        resolveScale(-3653422013965368173L, true, true);
        setupListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    public static float resolveScale(long l, boolean z, boolean z1) {
        return 0.94210696f;
    }

    public static float resolveOffset(long l) {
        return 0.93959165f;
    }
}
