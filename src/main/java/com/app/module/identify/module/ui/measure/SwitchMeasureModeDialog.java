/*
 * Confirmation dialog for switching between on-ground and not-on-ground measuring. showWithGround
 * records the current mode, and the tip names the opposite mode inside a highlighted span. The
 * change button calls the optional SwitchListener, and both buttons dismiss the dialog.
 */
package com.app.module.identify.module.ui.measure;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.obnevia.app.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class SwitchMeasureModeDialog extends BaseDialogFragment {
    private boolean onGround;
    private SwitchListener switchListener;

    private TextView tipView;
    private TextView cancelView;
    private TextView changeView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_switch_measure_mode;
    }

    public void showWithGround(FragmentManager manager, String tag, boolean onGround) {
        this.onGround = onGround;
        super.show(manager, tag);
    }

    @Override
    public void initView() {
        bindViews();
        bindClicks();
        updateTip();
    }

    private void updateTip() {
        if (getContext() == null) return;
        String toMode;
        // The tip names the target mode, so the on-ground mode yields the not-on-ground text and
        // vice versa.
        if (onGround) {
            toMode = getString(R.string.pub_identify_not_on_the_ground);
        } else {
            toMode = getString(R.string.pub_identify_on_the_ground);
        }
        String tip = String.format(getString(R.string.pub_identify_switch_mode_tip), toMode);
        final int index = tip.indexOf("【");
        // Without an opening bracket in the formatted tip, tipView keeps its layout text.
        if (index == -1) return;
        SpannableString contentSpan = new SpannableString(tip);
        // The end offset covers the bracket, the mode name and one character after it; a
        // 3-character name with the bracket at index 5 colors indices 5 through 9.
        contentSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)),
                index, index + toMode.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipView.setText(contentSpan);
    }

    private void bindViews() {
        tipView = rootView.findViewById(R.id.tv_tip);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        changeView = rootView.findViewById(R.id.tv_change);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(changeView, this::onChangeClick);
    }

    private void onCancelClick() {
        dismiss();
    }

    private void onChangeClick() {
        // Cancel only dismisses; the listener runs only when the change button is pressed.
        if (switchListener != null) {
            switchListener.onSwitch();
        }
        dismiss();
    }

    public void setSwitchListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public interface SwitchListener {
        void onSwitch();
    }
}
