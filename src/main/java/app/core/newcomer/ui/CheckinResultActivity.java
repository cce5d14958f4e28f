/*
 * Shows the check-in reward dialog: the amount and unit passed in the intent, a stats line, and a
 * once-per-second countdown that counts down on the tv_countdown view. When the countdown reaches
 * zero, the action button gets a new image and a click handler, and the close icon appears.
 * Tapping the button either shows a popup ad and closes when it answers, or closes at once.
 * `isNewApi` is worked out once on create and drives both the ad shown on open and the tap
 * behaviour. Every close goes through `finish`, which also pauses the shared `AdFlowController`.
 */
package app.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.ads.widget.feed.RoundFeedAdView;
import app.core.newcomer.flow.AdFlowController;
import app.module.newcomer.R;

import sdk.AdManager2;

import ads.request.PopupConfig;

import callback.AdCallbacks;

import config.AdConfig;

import app.build2.StringFogHelper;

import permission.PermissionManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultActivity extends BaseToolbarActivity {

    /**
     * Seconds left on the countdown; read from the intent on create and decremented by the
     * countdown runnable until it reaches zero.
     */
    private int remainingSeconds;

    /**
     * 启动方法
     */
    public static void start(Activity from, String realMoney) {
        // Same as `launch`, but supplies a fixed unit string in place of a caller-given one.
        launch(from, realMoney, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void launch(Activity from, String realMoney, String unit) {
        Intent intent = new Intent(from, CheckinResultActivity.class);
        // The money and the unit travel as two string extras that `initAfterCreate` reads back.
        from.startActivity(intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), realMoney).putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), unit));
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void finish() {
        // The flow controller is paused after the base finish, on every close path, including the
        // close after the popup ad's callback.
        super.finish();
        AdFlowController.getInstance().onPause();
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        String money = getIntent().getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        String unit = getIntent().getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        AdConfig adConfig = AdFlowController.getInstance().getConfig();
        // `&&` binds tighter than `||`, so this is true when the config exists and is enabled, or
        // whenever the permission check passes, even if the config is null.
        boolean isNewApi = adConfig != null && adConfig.enabled || PermissionManager.getInstance().isGranted();
        // With no extra, this defaults to 1, so the countdown shows one tick and unlocks about one
        // second later.
        remainingSeconds = getIntent().getIntExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 1);

        // 奖励金额
        setTextView(R.id.tv_money, money);
        setTextView(R.id.tv_unit, unit);
        // The description is formatted from the global ad stats count and ratio.
        setTextView(R.id.tv_desc
                , String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{})
                        , AdManager2.getStats().getCount()
                        , AdManager2.getStats().getRatio()));

        // 操作按钮
        final ImageView ivClose = findViewById(R.id.btn_action);
        // 倒计时
        if (remainingSeconds > 0) {
            // If the starting count is zero or less, none of this runs. The action button then
            // gets no click handler here, and the close icon keeps its layout visibility.
            final TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    // Each pass shows the current value and then decrements. Starting from 3, it
                    // shows 3, 2 and 1 one second apart, and the fourth pass takes the else
                    // branch.
                    if (remainingSeconds > 0) {
                        tvCountdown.setText(String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), remainingSeconds));
                        remainingSeconds--;
                        // Re-posts itself through the base class handler, so each tick runs one
                        // second after the previous one.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        ivClose.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // The click handler is bound only here, so taps on the button do nothing
                        // before the countdown ends.
                        QfqFunctionUtil.setClickEvent(ivClose, () -> onAction(isNewApi));
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                private void onAction(boolean isNewApi) {
                    if (isNewApi) {
                        AdManager2 loader = AdManager2.getLoader();
                        // The popup is not clickable, and its response goes to `onResult`, which
                        // closes the dialog whatever the reward flag is.
                        loader.show(new PopupConfig(contextRef.get()).setContent(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).setClickable(false), new AdCallbacks.AdCallback() { @Override public void onResponse(boolean isReward, String content) { onResult(isReward, content); } });
                    } else {
                        // Without the new API path, a tap closes the dialog directly.
                        finish();
                    }
                }

                private void closeOnResult(boolean isReward, String content) {
                    // Qualified with the activity, because inside the anonymous runnable a bare
                    // `finish` would not name the activity.
                    CheckinResultActivity.this.finish();
                }

                // 弹窗结果回调
                public void onResult(boolean isReward, String content) {
                    closeOnResult(isReward, content);
                }
            });

        }

        // 关闭按钮点击
        QfqFunctionUtil.setClickEvent(this.findViewById(R.id.iv_close), () -> ivClose.performClick());
        // The feed view gets its ad code only when the permission manager reports itself not
        // enabled.
        if (!PermissionManager.getInstance().isEnabled()) {
            RoundFeedAdView feedAd = findViewById(R.id.qfq_feed);
            feedAd.setAdCode(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (isNewApi) {
            // On the new API path, an ad is shown straight away on open, independent of the
            // countdown.
            AdManager2.getManager().showAd(contextRef.get(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }


    }


}
