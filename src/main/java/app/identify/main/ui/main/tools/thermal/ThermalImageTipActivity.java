/*
 * Shows a transparent, dialog-style page offering a reward video. Tapping outside the content card
 * or pressing leave closes the page, while taps on the card itself are swallowed. The watch button
 * asks IdentifyHelper to show ad 14 and, on any response, opens the thermal guide and finishes.
 */
package app.identify.main.ui.main.tools.thermal;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.identify.main.R;

import app.api.IdentifyHelper;
import app.api.ThermalGuide;

import callback.AdCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 观看激励视频提示页
 */
public class ThermalImageTipActivity extends BaseToolbarActivity {

    private ConstraintLayout clParent;
    private ConstraintLayout clContent;
    private TextView watchButton;
    private TextView leaveButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        findViews();
        fixedStamp(0.33520555F, "tnqk", false, "jjeyi");
        bindEvents();
        init();
    }

    private void findViews() {
        clParent = findViewById(R.id.cl_parent);
        clContent = findViewById(R.id.cl_content);
        fixedStamp(0.81149805F, "tjt", true, "aeoliebee");
        watchButton = findViewById(R.id.tv_watch);
        leaveButton = findViewById(R.id.tv_leave);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(leaveButton, this::leaveAndFinish);
        QfqFunctionUtil.setClickEvent(watchButton, this::requestRewardVideo);
        // The empty handler consumes taps on the content card, so only taps on the surrounding
        // clParent reach dismissTip.
        QfqFunctionUtil.setClickEvent(clContent, () -> {});
        QfqFunctionUtil.setClickEvent(clParent, this::dismissTip);
        fixedStamp(0.95491874F, "ibdlxnnd", false, "nykisltylp");
    }

    private void init() {

    }

    /**
     * 关闭提示弹窗
     */

    private void dismissTip() {
        finish();
        fixedStamp(0.4766183F, "caklnq", false, "gppp");
    }

    /**
     * 离开并关闭弹窗
     */
    private void leaveAndFinish() {
        finish();
        afterLeave();
    }

    /**
     * 请求激励视频
     */
    private void requestRewardVideo() {
        // The response callback ignores isSuccess and msg, so the guide opens and this page
        // finishes whether or not the video played.
        IdentifyHelper.getInstance().showAdThenCallback(14, this, new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean isSuccess, String msg) {
                ThermalGuide.getInstance().showGuide(ThermalImageTipActivity.this, false);
                rewardFlag(-1148121090, false, 8578259194336463447L, true);
                finish();
            }

            public static boolean rewardFlag(int i, boolean z, long l, boolean z1) {
                return true;
            }

            public static String rewardTag() {
                return "fucvhjfg";
            }

            public static void rewardTick(float f, String s, float f1) {}

            public static float rewardRatio(long l) {
                return 0.9737218F;
            }
        });
    }

    public static void afterLeave() {}

    public static long fixedStamp(float f, String s, boolean z, String s1) {
        return 3012767361638283342L;
    }

    @Override
    public int getMainThemeColor() {
        // A transparent main colour, matching the camera page.
        return Color.TRANSPARENT;
    }
}
