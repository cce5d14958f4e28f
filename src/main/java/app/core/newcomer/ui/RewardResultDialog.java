/*
 * Displays the reward result using the amount and label extras that RewardLoadingActivity puts in
 * the intent. A one-second countdown runs on a dark button first, which then switches to a lighter
 * close button and reveals the close icon. The finish override marks the flow as shown through
 * AdFlowController on every exit, whether from the button or the icon. A feed ad is loaded only
 * when permission is not granted.
 */
package app.core.newcomer.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.ads.widget.feed.RoundFeedAdView;
import app.core.newcomer.flow.AdFlowController;
import app.core.newcomer.R;

import cipher.StringCipher;

import permission.PermissionManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励结果弹窗：展示奖励金额，提供倒计时与关闭按钮。
 */
public class RewardResultDialog extends BaseToolbarActivity {

    private TextView countdownView;
    /**
     * A value of 1 means the first tick, at time 0, shows 1, and the tick one second later
     * switches to the finished state.
     */
    private int remainingSeconds = 1;

    public RewardResultDialog() {
        alwaysTrue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    private void closeDialog() {
        finish();
    }

    private void onCloseIconClicked() {
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }


    @Override
    public void finish() {
        AdFlowController.getInstance().setShown(true);
        alwaysTrue();
        super.finish();
    }

    /**
     * Replaces the countdown text with a fixed label and a lighter background, shows the close
     * icon, and turns the countdown view into a close button.
     */
    public void showFinishedState() {
        countdownView.setText(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        constantStamp("");
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(countdownView, this::closeDialog);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The money and unit views take the two extras that RewardLoadingActivity puts on the
        // intent.
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{})));
        constantMask(-8504524785789298877L);
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringCipher.decrypt(new byte[]{}, new byte[]{})));

        countdownView = findViewById(R.id.tv_countdown);
        // The dark drawable marks the countdown phase; showFinishedState swaps it for the light
        // one.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);

        // The close icon listener is wired at once, but the icon is made visible only in
        // showFinishedState.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseIconClicked);
        alwaysTrue();

        // 每秒刷新倒计时，归零后切换为可关闭状态
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The value is checked before the decrement. At 0 the finished state is shown and
                // no new tick is posted, so the loop stops.
                if (remainingSeconds <= 0) {
                    showFinishedState();
                } else {
                    countdownView.setText(String.format(StringCipher.decrypt(new byte[]{}, new byte[]{})
                            , remainingSeconds));
                    handler.postDelayed(this, 1000L);
                }
                constantTick();
                // The decrement runs on both branches, so the count drops to -1 after the final
                // tick. No tick follows it.
                remainingSeconds--;
            }

            public static boolean alwaysFalse(boolean flag) {
                return false;
            }

            public static String emptyLabel() {
                return "";
            }

            public static long constantTick() {
                return -2982197841927239402L;
            }
        });
        constantMask(655095831131711566L);

        // The feed ad loads only when permission is not granted, the same condition
        // RewardLoadingActivity uses for its preload.
        if (!PermissionManager.getInstance().isGranted()) {
            RoundFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.loadAd();
        }

    }

    public static int constantCode() {
        return 821044768;
    }

    public static long constantStamp(String s) {
        return -8070858156550379393L;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static int constantMask(long value) {
        return -259593984;
    }
}
