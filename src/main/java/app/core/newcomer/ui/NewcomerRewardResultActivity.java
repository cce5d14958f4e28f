/*
 * Shows the newcomer reward-arrived dialog on top of the countdown behaviour inherited from
 * `RewardCountdownActivity`. It supplies the countdown and finished texts and hides the countdown
 * view when the base class reports the end. It also blocks the close button until the counter has
 * gone below zero. When ads are not enabled, it asks the scheduler for an ad using a slot number
 * read from settings, and loads the feed view from the callback.
 */
package app.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.widget.feed.RoundFeedAdView;
import app.module.newcomer.R;
import app.core.reward.ui.activity.RewardCountdownActivity;

import sdk.AdManager2;

import app.util4.DecimalFormatter;

import app.build2.StringFogHelper;

import permission.PermissionManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包到账弹窗
 */
public class NewcomerRewardResultActivity extends RewardCountdownActivity {

    /**
     * 广告请求结果回调方法
     *
     * @param code 广告位编码
     */
    private void refreshFeed(String code) {
        // The feed loads only when the returned code differs from this fixed value and the feed
        // view exists in the layout.
        if (!StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(code)) {
            // 定位广告容器
            RoundFeedAdView feedAd = findViewById(R.id.qfq_feed);
            // 渲染
            if (feedAd != null) {
                feedAd.loadAd();
            }
        }
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // 倒计时未结束不允许关闭
        if (remainingSeconds >= 0) {
            // Taps are ignored while the counter is zero or more, so a count of 0 still blocks
            // closing; only a negative value lets the dialog finish.
            return;
        }
        finish();
    }

    @Override
    public void onCountdownFinished() {
        // Runs the base handling first, then removes the countdown text from view.
        super.onCountdownFinished();
        // 隐藏计时
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getCountdownText() {
        // Formats the current `remainingSeconds` into the countdown label.
        return String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public String getFinishedText() {
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        super.initAfterCreate(savedInstanceState);
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> closeDialog());
        if (!PermissionManager.getInstance().isAdEnabled()) {
            // The ad slot is an integer setting read through the context, and `refreshFeed`
            // receives the scheduler's result code.
            AdManager2.getScheduler().requestAd(DecimalFormatter.readIntSetting(this.contextRef.get(), StringFogHelper.decrypt(new byte[]{}, new byte[]{})), this::refreshFeed);
        }
    }
}
