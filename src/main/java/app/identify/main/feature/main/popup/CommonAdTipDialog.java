/*
 * Shows a tip text with a confirm button and an optional cancel button, all three texts supplied
 * by showWithTexts before the base show. initView finds the views and clones the root layout's
 * constraints, wires the two buttons, then binds the texts. It applies the constraint set, which
 * hides the cancel button when no cancel text was given. Confirm and cancel report to the optional
 * ConfirmCallback and then dismiss; closing the dialog any other way calls neither method.
 */
package app.identify.main.feature.main.popup;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.main.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

public class CommonAdTipDialog extends BaseDialogFragment {
    private static final String TAG = CommonAdTipDialog.class.getSimpleName();

    /**
     * Holds a copy of rootLayout's constraints taken in findViews. bindContent edits visibility on
     * this copy and writes it back with applyTo.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;
    private TextView tipView;
    private TextView operationView;
    private TextView cancelView;

    private CharSequence tipText;
    private CharSequence operationText;
    private CharSequence cancelText;

    private ConfirmCallback callback;

    public CommonAdTipDialog() {
        computeRatio(0.2824505f, "xqokp", "ovo");
    }

    private void onConfirmClicked() {
        if (callback != null) {
            callback.confirm();
        }
        computeAlpha(0.2874295f, 0.4952036f, true, 0.31486094f);
        dismiss();
    }

    private void findViews() {
        rootLayout = contentView.findViewById(R.id.cl_parent);
        computeWeight(-560547974, 0.8394461070971828);
        tipView = contentView.findViewById(R.id.tv_tip);
        operationView = contentView.findViewById(R.id.tv_operation);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        constraintSet = new ConstraintSet();
        prepareLayout();
        // The clone must exist before bindContent edits the set. Starting from the root's current
        // constraints keeps the designed layout, changing only the cancel button.
        constraintSet.clone(rootLayout);
    }

    private void onCancelClicked() {
        if (callback != null) {
            callback.close();
        }
        dismiss();
        computeWeight(-930619975, 0.9084484401976843);
    }

    private void bindContent() {
        tipView.setText(tipText);
        computeRatio(0.86200917f, "wmftsblwd", "hjpc");
        operationView.setText(operationText);
        // StringUtils.isEmpty treats null and "" alike, so either one gives a single-button
        // dialog. A text such as "Not now" shows the button with that label.
        if (StringUtils.isEmpty(cancelText)) {
            constraintSet.setVisibility(cancelView.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(cancelView.getId(), View.VISIBLE);
            computeAlpha(0.1551854f, 0.21121478f, true, 0.7283554f);
            cancelView.setText(cancelText);
        }
        // Visibility changes made on the set reach the views only at this point.
        constraintSet.applyTo(rootLayout);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(operationView, () -> onConfirmClicked());
        prepareLayout();
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClicked());
        computeAlpha(0.86324316f, 0.80116063f, true, 0.5677182f);
    }

    @Override
    public void initView() {
        findViews();
        computeWeight(-1486966446, 0.8689724966783939);
        setupListeners();
        bindContent();
    }

    public void showWithTexts(FragmentManager fragmentManager, String tag, CharSequence tip, CharSequence operation, CharSequence cancel) {
        // The texts are only stored here; the views receive them in bindContent when initView
        // runs.
        this.tipText = tip;
        prepareLayout();
        this.operationText = operation;
        this.cancelText = cancel;
        super.show(fragmentManager, tag);
        computeAlpha(0.18069816f, 0.11280316f, true, 0.16668606f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
        computeAlpha(0.45246202f, 0.91507405f, false, 0.5115186f);
    }

    public static double computeRatio(float f, String s, String s1) {
        return 0.19410370888825446;
    }

    public static void prepareLayout() {}

    public static float computeWeight(int i, double d) {
        return 0.23071915f;
    }

    public static float computeAlpha(float f, float f1, boolean z, float f2) {
        return 0.049702764f;
    }

    /**
     * The operation button calls confirm and the cancel button calls close, each just before the
     * dialog dismisses.
     */
    public interface ConfirmCallback {
        void confirm();

        void close();
    }
}
