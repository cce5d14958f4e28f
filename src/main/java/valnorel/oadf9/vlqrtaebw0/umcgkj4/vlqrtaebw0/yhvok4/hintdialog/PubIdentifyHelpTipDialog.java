/*
 * Shows a help tip for one of three body-part scan types. It picks an image and a title string
 * from the stored type and colors the body-part word inside that title. The type must arrive
 * through showWithType, which stores it before showing. initView then binds the views, wires the
 * okay button and calls updateHelpContent, which reads the stored type. The okay button logs a
 * statistics event with the body-part name when one is found, then dismisses the dialog.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.vlqrtaebw0.yhvok4.hintdialog;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;

import app.api.IdentifyHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialog.BaseDialogFragment;

/**
 * Help tip dialog
 */

public class PubIdentifyHelpTipDialog extends BaseDialogFragment {

    private ImageView contentImage;
    private TextView titleView;
    private TextView okayButton;

    /**
     * Drives both image and title in updateHelpContent; null, empty or any other value leaves both
     * views as the layout defines them.
     */
    private String identifyType;// RIGHT_FOOT, RIGHT_HAND, LEFT_HAND

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }


    @Override
    public void initView() {
        contentImage = contentView.findViewById(R.id.iv_content);
        titleView = contentView.findViewById(R.id.tv_title);
        okayButton = contentView.findViewById(R.id.tv_okay);

        // The event is sent only when getBodyPartName returns a non-empty name, but the dialog is
        // dismissed either way.
        QfqFunctionUtil.setClickEvent(okayButton, () -> {
            String functionType = IdentifyHelper.getInstance().getBodyPartName(getContext(),identifyType);
            if (!StringUtils.isEmpty(functionType)) {
                QfqStatistics.create("scanbone_function")
                        .params("beginscan_function_type", functionType)
                        .params("beginscan_funciton_desc", "quedingBtn")
                        .send();
            }
            this.dismiss();
        });

        this.updateHelpContent();
    }


    /**
     * The type is set before show so that updateHelpContent, run from initView, can read it;
     * opening through plain show leaves the type null and the views unfilled.
     */
    public void showWithType(FragmentManager fragmentManager, String tag, String type) {
        this.identifyType = type;
        super.show(fragmentManager, tag);
    }

    private void updateHelpContent() {
        String tipText = null;
        // -1 marks that no known type matched, so no image is set.
        int imgResId = -1;
        if (!StringUtils.isEmpty(this.identifyType)) {
            switch (this.identifyType) {
                case "RIGHT_FOOT":
                    imgResId = R.drawable.pub_identify_4_right_foot;
                    tipText = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
                case "RIGHT_HAND":
                    imgResId = R.drawable.pub_identify_4_right_hand;
                    tipText = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    break;
                case "LEFT_HAND":
                    imgResId = R.drawable.pub_identify_4_left_hand;
                    tipText = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    break;
            }
            if (imgResId != -1 && this.contentImage != null) {
                this.contentImage.setImageResource(imgResId);
            }

            SpannableString spannableString = null;
            if (!StringUtils.isEmpty(tipText)) {             // Red highlight
                // The switch is repeated so each tip looks up its own body-part word; if that word
                // is not in the tip, indexOf gives -1 and the plain text is shown.
                int highlightIndex = -1;
                switch (this.identifyType) {
                    case "RIGHT_FOOT":
                        highlightIndex = tipText.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                    case "RIGHT_HAND":
                        highlightIndex = tipText.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case "LEFT_HAND":
                        highlightIndex = tipText.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        break;
                }

                if (highlightIndex != -1) {
                    spannableString = new SpannableString(tipText);
                    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
                    // The span covers two characters from the match, e.g. a match at index 4
                    // colors indices 4 and 5; INCLUSIVE_EXCLUSIVE makes text inserted at the
                    // span's start join it but not text inserted at its end.
                    spannableString.setSpan(span, highlightIndex, highlightIndex + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (this.titleView != null) {
                    // Falls back to the unstyled tip when no span was built.
                    this.titleView.setText(spannableString != null ? spannableString : tipText);
                }
            }
        }
    }
}
