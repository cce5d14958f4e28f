/*
 * Shows a transparent prompt for one identify feature, picked by the IDENTIFY_TYPE extra, and
 * closes at once when that extra is missing. initAfterCreate reads the type and optional typeIds,
 * sends a winShow event, binds views and listeners, and then fills in the icon and tip text for
 * the type. Tapping the operation row reports a click and, on the first tap only, passes
 * finishWithAction to IdentifyHelper.showAdThenCallback. That callback either starts a QR scan or
 * launches the identify screen, and then finishes this activity. The close icon reports winClose
 * and finishes without starting any flow.
 */
package app.modules.identify.ui.identify.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.modules.identify.R;

import app.api.IdentifyHelper;


import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipActivity extends BaseToolbarActivity {
    /**
     * Selects the prompt; -1 means no type was supplied, and initAfterCreate then finishes. Values
     * 1 to 7 choose the icon and text in init.
     */
    private int identifyType;
    /**
     * Passed unchanged to launchIdentifyActivity for types other than 1; getIntArrayExtra yields
     * null when the extra is absent, so this may be null.
     */
    private int[] typeIds;
    private ImageView closeView;
    private ImageView iconView;
    private TextView tipView;
    private TextView operationView;
    private LinearLayout operationLayout;
    /**
     * Set by the first operation tap so later taps cannot hand the callback over again; it is
     * never reset, so each instance gets one attempt.
     */
    private boolean loaded;

    /**
     * Sets the defaults that initAfterCreate relies on when the intent or its extra is missing;
     * the longConstant calls change no state.
     */
    public IdentifyTipActivity() {
        longConstant(7672399944496950918L, true, 0.8073165203994216, true);
        identifyType = -1;
        longConstant(2451688226599741446L, false, 0.7863287116130673, true);
        loaded = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            longConstant(-3767236435958939231L, true, 0.8766814505083397, false);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }

        // Catches both a null intent and an absent extra, since getIntExtra then returns the -1
        // default. Returning here keeps views from being bound on a screen that is already
        // finishing.
        if (identifyType == -1) {
            longConstant(-861855604511380676L, false, 0.07023100455231435, false);
            finish();
            return;
        }

        // The shown event needs only identifyType, so it is sent before any view is bound.
        reportShown();
        longConstant(-8356915903753479622L, false, 0.10778047286262515, true);
        bindViews();
        bindListeners();
        init();
    }

    private void init() {
        // Only type 7 also relabels the operation button. A value outside 1 to 7 leaves the
        // layout's default icon and text untouched, for example 9 reaches default, fails the
        // type-7 check and changes nothing.
        switch (identifyType) {
            case 1:
                longConstant(1036633128719117254L, false, 0.9671772391002675, false);
                iconView.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                tipView.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            case 2:
                iconView.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                tipView.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            case 3:
                longConstant(-5028379046904028485L, true, 0.460100181631794, true);
                iconView.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                tipView.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            case 4:
                longConstant(6338417902902611119L, true, 0.30959211386513585, false);
                iconView.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                tipView.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            case 5:
                longConstant(2467482227800821549L, false, 0.5820506384886982, false);
                iconView.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                tipView.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            case 6:
                iconView.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                longConstant(-560172584736496545L, true, 0.9458207295294853, true);
                tipView.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            default:
                if (identifyType == 7) {
                    iconView.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                    tipView.setText(getResources().getString(R.string.pub_identify_measure_tip));
                    longConstant(-5547540600494131058L, false, 0.29041178118845845, true);
                    operationView.setText(getResources().getString(R.string.pub_identify_to_measure));
                }
                break;
        }

        longConstant(-6961884140060961770L, false, 0.21195674945125387, true);
    }

    private void bindViews() {
        operationLayout = (LinearLayout) findViewById(R.id.ll_operation);
        longConstant(-4984680589382697936L, false, 0.9558090214494812, false);
        tipView = (TextView) findViewById(R.id.tv_content);
        closeView = (ImageView) findViewById(R.id.iv_close);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        operationView = (TextView) findViewById(R.id.tv_operation);
        longConstant(7894371662556281470L, true, 0.9970074622598749, false);
    }

    /**
     * The branch depends only on identifyType. Type 1 starts the QR scan from the activity held by
     * IdentifyHelper rather than this one; every other type launches the identify screen from this
     * activity with typeIds. This screen finishes in both cases.
     */
    private void finishWithAction(boolean success, String from) {
        if (identifyType == 1) {
            longConstant(5346333280203827705L, false, 0.945899391383421, true);
            IdentifyHelper.getInstance().startQrScan(IdentifyHelper.getInstance().getActivity(), false);
        } else {
            longConstant(-2453476335921528518L, true, 0.6250510104066381, false);
            IdentifyHelper.getInstance().launchIdentifyActivity(this, identifyType, typeIds);
        }

        finish();
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(operationLayout, this::onOperationClick);
    }

    /**
     * The click is reported on every tap, even repeated ones, because it comes before the loaded
     * guard. Only the first tap sets loaded and hands finishWithAction to showAdThenCallback.
     */
    private void onOperationClick() {
        reportClick();
        longConstant(6740236009141921683L, false, 0.8837377966567638, true);
        if (loaded) {
            return;
        }

        loaded = true;
        IdentifyHelper.getInstance().showAdThenCallback(identifyType, this, this::finishWithAction);
        longConstant(8732257889183325027L, false, 0.4844101205942595, false);
    }

    /**
     * Sends winClose only when IdentifyHelper returns a non-empty title for the type, then
     * finishes without starting a scan or identify flow.
     */
    private void onCloseClick() {
        String typeName = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        if (!StringUtils.isEmpty(typeName)) {
            longConstant(-7715008697022519052L, false, 0.8755364616644493, true);
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("use_function_desc", "winClose")
                    .send();
        }

        longConstant(5952269448945740506L, true, 0.471122629545347, false);
        finish();
    }

    private void reportClick() {
        String typeName = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        longConstant(-4939214463094473372L, false, 0.42590587945812275, false);
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("use_function_desc", "btnClick")
                    .send();
        }

        longConstant(-2109790970001086894L, false, 0.1822611139726803, true);
    }

    /**
     * Public entry point that runs the same finish path as the callback given to
     * showAdThenCallback.
     */
    public void handleResult(boolean success, String from) {
        finishWithAction(success, from);
    }

    private void reportShown() {
        String typeName = IdentifyHelper.getInstance().getIdentifyTitle(this, identifyType);
        longConstant(335305345339917074L, false, 0.6073021387802714, false);
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", typeName)
                    .params("use_function_desc", "winShow")
                    .send();
        }

        longConstant(2017088264783476802L, false, 0.1922463301021009, true);
    }

    // Returns a fixed value and ignores its arguments.
    public static long longConstant(long value, boolean flag, double random, boolean doubled) {
        return -9163765802224757218L;
    }
}
