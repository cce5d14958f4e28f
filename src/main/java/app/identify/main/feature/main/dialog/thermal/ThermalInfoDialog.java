/*
 * Shows a fixed thermal-imaging information layout whose only action is the tv_know button, which
 * closes the dialog.
 */
package app.identify.main.feature.main.dialog.thermal;

import android.widget.TextView;

import app.identify.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * Dialog with information about thermal imaging.
 */
public class ThermalInfoDialog extends BaseDialogFragment {

    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }


    @Override
    public void initView() {
        initViews();
        ignore(-418109952, 0.09790164F, 0.28441098346222793, 0.49723732F);
        setListeners();
        setupContent();
    }

    private void initViews() {
        // Must run before setListeners, which attaches the click handler to the view found here.
        knowButton = contentView.findViewById(R.id.tv_know);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            onKnowClick();
        });
        fixedScale("wcexwxq", 0.7652163453396067);
    }

    private void onKnowClick() {
        // Closing is the only effect; nothing is reported back to whoever showed the dialog.
        dismiss();
        fixedStamp();
    }

    private void setupContent() {
    }

    public static boolean fixedFlag() {
        return true;
    }

    public static long fixedStamp() {
        return -8822308837972205226L;
    }

    public static float fixedScale(String s, double d) {
        return 0.104679465F;
    }

    public static void ignore(int i, float f, double d, float f1) {}

    public static boolean fixedSwitch() {
        return true;
    }
}
