/*
 * Asks the user to either open VIP or try a feature for free, showing the feature's icon.
 * showWithType stores the type. initView binds the views and wires three buttons. setupTipText
 * highlights part of the tip, picks the icon, starts watching the VIP state and shows or hides the
 * VIP button. Close reports close(), the free-trial button reports onVipAction(), and both then
 * dismiss. The VIP button opens the membership page and leaves the dialog open; when VipManager's
 * vipState becomes true, the observer reports onResult(true) and dismisses.
 */
package app.identify.main.feature.main.popup;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.api.VipManager;
import app.history.PromoConfig;
import app.dialog.BaseDialogFragment;

import com.ixletra.identify.R;
import scan.app.identify.ui.identify.activity.member.VipMemberActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * VIP 提示弹窗
 * <p>提示用户开通 VIP 或进行免费体验</p>
 */
public class IdentifyVipTipDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private ImageView iconView;
    private TextView tipView;
    private TextView experienceView;
    private LinearLayout vipLayout;
    private LinearLayout experienceLayout;
    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;

    /**
     * Feature type from showWithType; it only selects the icon in updateIcon.
     */
    private int type;
    private OnTipActionListener listener;

    public interface OnTipActionListener {

        /**
         * 弹窗结果回调
         *
         * @param result true 表示用户是 VIP 通过 false 表示不是
         */
        void onResult(boolean result);

        /**
         * 用户点击关闭
         */
        void close();

        /**
         * 点击免费体验
         */
        void onVipAction();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_vip_common_tip;
    }

    /**
     * Returns false to the base class, replacing its default back-key handling for this dialog.
     */
    @Override
    public boolean usesDefaultBackKey() {
        return false;
    }

    @Override
    public void initView() {

        bindViews();
        setClickListeners();
        setupTipText();
    }

    private void bindViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
        iconView = contentView.findViewById(R.id.iv_icon);
        tipView = contentView.findViewById(R.id.tv_tip);
        experienceView = contentView.findViewById(R.id.tv_experience);
        vipLayout = contentView.findViewById(R.id.ll_vip);
        experienceLayout = contentView.findViewById(R.id.ll_experience);
        contentLayout = contentView.findViewById(R.id.cl_content);

        constraintSet =
                new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(experienceLayout, this::onExperienceClick);
        QfqFunctionUtil.setClickEvent(vipLayout, this::openVipPage);
    }

    private void setupTipText() {
        String tipText = getString(R.string.pub_identify_watch_ad_to_use_function_once_for_free);
        String highlightText = getString(R.string.pub_identify_use_function_for_free);
        // Finds the highlight phrase inside the full tip. If it is absent, no span is applied and
        // the text view keeps its layout text.
        int highlightIndex = tipText.indexOf(highlightText);
        if (highlightIndex != -1) {
            SpannableString spannableString = new SpannableString(tipText);

            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff26dd63));
            // Colour and bold cover the same range: from the start of the phrase to its start plus
            // its length. For example, index 4 with a 6-character phrase styles characters 4 to 9.
            spannableString.setSpan(colorSpan, highlightIndex, highlightIndex + highlightText.length(),
                    0);

            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, highlightIndex, highlightIndex + highlightText.length(),
                    0);
            tipView.setText(spannableString);
        }

        updateIcon();
        // The observer is registered with the dialog as lifecycle owner, so it follows the
        // fragment's lifecycle.
        registerVipObserver();
        if (constraintSet != null && contentLayout != null) {
            // The button is first made visible and then hidden only when the promo config turns
            // the member button off. The cloned constraint set then applies whichever state
            // results to the layout.
            constraintSet.setVisibility(vipLayout.getId(), View.VISIBLE);
            if (!PromoConfig.getInstance().isOpenMemberBtn()) {
                constraintSet.setVisibility(vipLayout.getId(), View.GONE);
            }
            constraintSet.applyTo(contentLayout);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void registerVipObserver() {
        VipManager.getInstance().vipState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a non-null true counts as VIP. False or null leaves the dialog open, so a
                // failed purchase on the membership page returns to this prompt.
                if (aBoolean != null && aBoolean) {
                    if (listener != null) {
                        listener.onResult(true);
                    }
                    dismiss();
                }
            }
        });
    }

    private void updateIcon() {
        int resId = 0;
        // Maps the feature type to an icon. Types 10 and 15 share the painter icon, and any
        // unlisted type, such as 8, leaves resId at 0.
        switch (type) {
            case 1:
                resId = R.drawable.pub_identify_4_qr_code_icon_v1;
                break;
            case 2:
                resId = R.drawable.pub_identify_4_word_icon_v1;
                break;
            case 3:
                resId = R.drawable.pub_identify_4_fruit_icon_v1;
                break;
            case 4:
                resId = R.drawable.pub_identify_4_plant_icon_v1;
                break;
            case 5:
                resId = R.drawable.pub_identify_4_animal_icon_v1;
                break;
            case 6:
                resId = R.drawable.pub_identify_4_car_icon_v1;
                break;
            case 7:
                resId = R.drawable.pub_identify_4_measure_icon_v1;
                break;
            case 9:
                resId = R.drawable.pub_identify_4_face_age_change_icon_v1;
                break;
            case 10:
            case 15:
                resId = R.drawable.pub_identify_4_ai_painter_icon_v1;
                break;
            case 12:
                resId = R.drawable.pub_identify_4_count_icon_v1;
                break;
        }
        iconView.setImageResource(resId);
    }

    /**
     * 显示弹窗并指定类型
     *
     * @param manager 片段管理器
     * @param type    功能类型
     */
    public void showWithType(FragmentManager manager, int type) {
        this.type = type;
        super.showIn(manager);
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    private void onExperienceClick() {
        if (listener != null) {
            listener.onVipAction();
        }
        dismiss();
    }

    /**
     * Opens the membership screen without dismissing. The dialog closes later only through the VIP
     * observer, once the state turns true.
     */
    private void openVipPage() {
        VipMemberActivity.start(getContext());
    }

    public void setListener(OnTipActionListener listener) {
        this.listener = listener;
    }
}
