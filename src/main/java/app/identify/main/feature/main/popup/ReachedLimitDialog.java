/*
 * Shows a limit notice whose only button, OK, dismisses it. No callback is offered, so callers are
 * not told how the dialog closed.
 */
package app.identify.main.feature.main.popup;

import android.widget.TextView;

import app.identify.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class ReachedLimitDialog extends BaseDialogFragment {

    private TextView okView;

    private void onOkClicked() {
        dismiss();
    }

    @Override
    public void initView() {
        // The lookup comes first because the click listener is attached to the view it finds.
        okView = contentView.findViewById(R.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okView, () -> onOkClicked());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    public static long computeDelay(int i, String s, float f, boolean z) {
        return -6027561532365391689L;
    }

    public static void idle() {}

    public static float blendRatio(long l, long l1, float f) {
        return 0.5267701f;
    }

}
