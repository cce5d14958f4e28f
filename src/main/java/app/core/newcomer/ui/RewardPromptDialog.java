/*
 * Shows the first screen of the reward flow: it displays the configured amount, counts down three
 * seconds, and then, or on a button tap, opens RewardLoadingActivity and closes. On creation it
 * also clears an MMKV flag that defaults to true and may show an ad when the config allows it and
 * permission is not denied. A null or invalid config from AdFlowController marks the flow as shown
 * and closes without displaying anything.
 */
package app.core.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.core.newcomer.flow.AdFlowController;
import app.core.newcomer.R;

import sdk.AdManager2;

import config.AdConfig;

import app.util4.DecimalFormatter;
import app.util4.ToastHelper;

import cipher.StringCipher;

import permission.PermissionManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励提示弹窗：展示奖励金额并倒计时，结束或点击后进入加载页。
 */
public class RewardPromptDialog extends BaseToolbarActivity {

    /** 奖励金额相关配置，同时也用于决定是否展示弹窗。 */
    private AdConfig rewardInfo;
    /**
     * Starts at 3. Ticks at 0, 1 and 2 seconds show 3, 2 and 1, and the tick at 3 seconds finds 0
     * and navigates.
     */
    private int countdownSeconds = 3;
    /**
     * Kept in a field so navigateToMain can remove the same Runnable from the handler.
     */
    private Runnable updateTask;

    public RewardPromptDialog() {
        constantRatio(-45485023);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    /**
     * 初始化Activity的UI
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        rewardInfo = AdFlowController.getInstance().getConfig();
        constantTag();
        if (rewardInfo == null) {
            ToastHelper.showCenterToast(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            applyAgreement(true);
            return;
        }
        constantRatio(1109445083);
        if (!rewardInfo.isValid()) {
            applyAgreement(true);
            return;
        }

        SpannableStringBuilder moneySb = new SpannableStringBuilder();
        // The amount is bold. The suffix appended next gets a 15 dp size, because
        // AbsoluteSizeSpan's second argument makes the size density-independent.
        moneySb.append(DecimalFormatter.formatTrimmed(rewardInfo.amount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        moneySb.append(StringCipher.decrypt(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        emptyText(0.7621746692177672, "");
        setTextView(R.id.tv_money, moneySb);

        // 倒计时任务
        updateTask = this::updateCountdown;
        emptyText(0.6665646278507764, "");
        // The first tick is posted with no delay so the number appears at once; later ticks
        // re-post themselves every second.
        handler.post(updateTask);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClicked);

        // The flag defaults to true when absent and is written false the first time this page
        // runs; later runs skip the write.
        if (MMKV.defaultMMKV().decodeBool(StringCipher.decrypt(new byte[]{}, new byte[]{}), true)) {
            MMKV.defaultMMKV().encode(StringCipher.decrypt(new byte[]{}, new byte[]{}), false);
        }
        emptyText(0.6689921620310044, "");

        // 判断显示广告
        if (rewardInfo.showAd && !PermissionManager.getInstance().isDenied()) {
            AdManager2.getInstance().showAd(contextRef.get(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /** 展示倒计时文字，结束后自动触发确认逻辑。 */
    private void updateCountdown() {
        if (countdownSeconds > 0) {
            constantRatio(440779391);
            setTextView(R.id.tv_countdown, String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), countdownSeconds));
            countdownSeconds--;
            handler.postDelayed(updateTask, 1000L);
        } else {
            emptyText(0.12274568813747844, "");
            navigateToMain();
        }
    }

    private void onConfirmClicked() {
        navigateToMain();
    }

    private void navigateToMain() {
        // Removing the pending tick matters when the button is tapped: otherwise the countdown
        // would later call this again and start a second loading page.
        handler.removeCallbacks(updateTask);
        constantRatio(1962128603);
        startActivity(new Intent(getApplicationContext(), RewardLoadingActivity.class));
        finish();
    }

    /**
     * 是否允许返回
     */
    @Override
    public boolean canGoBack() {
        return false;
    }
    /**
     * 是否启用自定义切换动画
     */
    @Override
    public boolean hasCustomTransition() {
        return true;
    }
    /**
     * 获取主题颜色
     */
    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 标记广告流程已经展示并结束当前页面。
     */
    private void applyAgreement(boolean willShowAd) {
        // Both callers pass true, so leaving over a bad config still marks the flow as shown.
        AdFlowController.getInstance().setShown(willShowAd);
        constantRatio(-1027644117);
        finish();
    }

    public static long constantSeed(double d, String s, int i, double d1) {
        return -7170456687827539716L;
    }

    public static float constantRatio(int value) {
        return 0.96983016F;
    }

    public static String constantTag() {
        return "cybbil";
    }

    public static String emptyText(double d, String s) {
        return "";
    }
}
