/*
 * Lets the user pick one of three body parts and starts ScanBodyActivity with the chosen key in
 * the "bodyPart" extra, the same extra key BodyScanResultActivity reads. On creation it binds
 * views, wires clicks, then may show a popup ad. Each selection sends a statistics event before
 * starting the next screen, while back sends its own event and closes.
 */
package app.core.identify.ui.identify.scan.body;

import android.content.Intent;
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

public class SelectBodyPartActivity extends BaseToolbarActivity {

    private TextView rightFootView;
    private ImageView backButton;
    private TextView leftHandView;
    private TextView rightHandView;

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public void initAfterCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        findViews();
        setListeners();
        init();
    }

    private void findViews() {
        leftHandView = (TextView) findViewById(R.id.tv_left_hand);
        rightHandView = (TextView) findViewById(R.id.tv_right_hand);
        backButton = (ImageView) findViewById(R.id.iv_back);
        rightFootView = (TextView) findViewById(R.id.tv_right_foot);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(leftHandView, this::selectLeftHand);
        QfqFunctionUtil.setClickEvent(rightHandView, this::selectRightHand);
        QfqFunctionUtil.setClickEvent(rightFootView, this::selectRightFoot);
    }

    private void init() {
        // The popup appears only when the ad config is enabled and an ad instance exists; the
        // dismiss callback is empty, so this screen stays open after the ad whether or not it was
        // clicked.
        if (AdManager2.getConfig().isEnabled()) {

            if (AdManager2.getAdInstance() == null) {
                return;
            }

            PopupConfig config = new PopupConfig(this);
            config.setContent("selectposition_interaction");
            AdManager2.getAdInstance().showPopup(config, new AdCallbacks.AdCallback() {
                @Override
                public void onDismiss(boolean userClicked) {
                }
            });
        }
    }

    private void onBackClicked() {
        // Sent unconditionally with no body part, unlike selection events, which depend on a
        // looked-up name.
        QfqStatistics.create("scanbone_function")
                .params("scanbone_function_desc", "backBtn").send();

        finish();
    }

    /**
     * These keys are the same strings BodyScanResultActivity switches on to pick its result image.
     */
    private void selectLeftHand() {
        openScanResult("LEFT_HAND");
    }

    private void selectRightHand() {
        openScanResult("RIGHT_HAND");
    }

    private void selectRightFoot() {
        openScanResult("RIGHT_FOOT");
    }

    /**
     * Logs first, then starts the scan screen without finishing this one, so going back from the
     * scan returns here.
     */
    private void openScanResult(String bodyPart) {
        trackSelection(bodyPart);

        Intent intent = new Intent(SelectBodyPartActivity.this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void trackSelection(String bodyPart) {
        // When the helper returns an empty or null name, no event is sent, but navigation in
        // openScanResult still happens.
        String category = IdentifyHelper.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(category)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", category).send();
        }
    }
}
