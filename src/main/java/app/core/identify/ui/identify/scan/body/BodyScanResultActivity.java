/*
 * Shows the result image for the body part named by the intent extra "bodyPart" and sends
 * statistics events when the result is shown, when back is pressed and when scan again is pressed.
 * initAfterCreate reads the extra first, then binds views, then wires clicks, then runs init, so
 * init and both click handlers see the chosen part and the bound views. Both buttons log an event
 * and then close the screen; they differ only in the description value sent.
 */
package app.core.identify.ui.identify.scan.body;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.core.identify.R;

import sdk.AdManager2;

import ads.request.PopupConfig;

import app.api.IdentifyHelper;

import callback.AdCallbacks;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanResultActivity extends BaseToolbarActivity {

    /**
     * Raw key such as "LEFT_HAND"; stays null when there is no intent or no extra, and every later
     * use checks it with StringUtils.isEmpty, which treats null as empty.
     */
    private String bodyPart;
    private TextView restartScanView;
    private ImageView resultImage;
    private ImageView backButton;

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Must run before init and before any click, because both look up the body part name from
        // this field.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        findViews();
        setListeners();
        init();
    }

    private void init() {
        // The event is sent only when the helper maps bodyPart to a non-empty name, so an unknown
        // or missing key sends nothing.
        String category = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", category)
                    .params("beginscan_funciton_desc", "showResult").send();
        }

        // Guard is required because switching on a null String throws a NullPointerException.
        if (!StringUtils.isEmpty(bodyPart)) {
            int resultResId;
            switch (bodyPart) {
                case "LEFT_HAND":
                    resultResId = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    resultResId = R.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    resultResId = R.drawable.pub_identify_4_right_foot_result;
                    break;
                // -1 marks an unmapped key; for example "LEFT_FOOT" lands here, no image is set
                // and the view keeps whatever the layout gives it.
                default:
                    resultResId = -1;
                    break;
            }
            if (resultResId != -1) {
                resultImage.setImageResource(resultResId);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    /**
     * Must run before setListeners and init, which would otherwise use null views.
     */
    private void findViews() {
        resultImage = findViewById(R.id.iv_result);
        backButton = findViewById(R.id.iv_back);
        restartScanView = findViewById(R.id.tv_restart_scan);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(restartScanView, () -> scanAgain());
    }

    /**
     * Sends the "showResult_backBtn" description when a name is found, then finishes regardless.
     */
    private void onBackClicked() {
        String category = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", category)
                    .params("beginscan_funciton_desc", "showResult_backBtn").send();
        }
        finish();
    }

    /**
     * Behaves like back apart from the "scanagainBtn" description: finishing pops this screen so
     * the user lands on the previous one in the back stack.
     */
    private void scanAgain() {
        String category = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", category)
                    .params("beginscan_funciton_desc", "scanagainBtn").send();
        }
        finish();
    }

    private void showContinueScanAd() {
        if (AdManager2.getAdInstance() == null) {
            return;
        }
        PopupConfig config = new PopupConfig(this);
        config.setContent("continueScan_interaction");
        AdManager2.getAdInstance().showPopup(config, new AdCallbacks.AdCallback() {
            @Override
            public void onDismiss(boolean userClicked) {
                finish();
            }
        });
    }
}
