/*
 * Runs the loading step of the reward flow: a progress bar animates over three seconds while an
 * optional banner ad and then a popup reward ad are requested, and a positive outcome triggers a
 * server request for the reward amount. Control passes from initAfterCreate through
 * onDelayedStart, showRewardAd and requestReward to handleRewardResult. A positive amount opens
 * RewardResultDialog, and every other outcome ends here. The config is read once from the
 * AdFlowController singleton into rewardInfo, and most exits report a shown flag back to that
 * controller through setShown before finishing.
 */
package app.core.newcomer.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.core.newcomer.flow.AdFlowController;
import app.core.newcomer.R;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import ads.request.PopupConfig;
import ads.request.PopupHolder;

import callback.AdCallbacks;

import config.AdConfig;

import app.util4.DecimalFormatter;
import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import cipher.StringCipher;

import permission.PermissionManager;

import vch.qqf.common.QfqStatistics;

/**
 * Entry point of the loading page; RewardPromptDialog starts it, and it starts RewardResultDialog
 * when a positive amount comes back.
 */
public class RewardLoadingActivity extends BaseToolbarActivity {

    /**
     * Bound in initAfterCreate only after the config passes its checks, so it is unset on the
     * early-exit paths.
     */
    private ProgressBar progressBar;
    /**
     * Stays null when initAfterCreate exits early, which is why onDestroy checks it before
     * cancelling.
     */
    private ValueAnimator progressAnimator;
    /**
     * Read once at creation; showRewardAd and requestReward rely on it being non-null, which holds
     * because they run only after the validity checks pass.
     */
    private AdConfig rewardInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    /**
     * 初始化Activity的UI
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // A null config shows a toast and exits; an invalid one exits without a toast. Both exits
        // call exitWithResult(true), which marks the flow as shown.
        rewardInfo = AdFlowController.getInstance().getConfig();
        constantWeight(false, 0.234340848578507, "", 0.58403F);
        if (rewardInfo == null) {
            ToastHelper.showCenterToast(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            exitWithResult(true);
            return;
        }

        constantWeight(true, 0.8234962052580758, "", 0.80561054F);
        if (!rewardInfo.isValid()) {
            exitWithResult(true);
            return;
        }

        constantWeight(true, 0.7183272933405014, "", 0.30152702F);
        progressBar = findViewById(R.id.progress_bar);
        // A max of 100 makes the animated integer read as a percentage.
        progressBar.setMax(100);

        // The animation runs from 0 to 99, not 100, so the bar stops just short of full and waits
        // there until the page finishes.
        progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3000);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(animation -> onProgressChanged(animation));
        constantWeight(true, 0.3188642694296234, "", 0.22216499F);
        progressAnimator.start();
        AdFlowController.getInstance().showAdDialog(rewardInfo);
        // The ad chain starts 1500 ms in, halfway through the 3000 ms animation, so the bar is
        // still moving when ads begin loading.
        handler.postDelayed(this::onDelayedStart, 1500);
    }

    @Override
    public void onDestroy() {
        // A null check is needed because the early returns in initAfterCreate skip creating the
        // animator. Cancelling stops update callbacks from reaching progressBar after destroy.
        if (progressAnimator != null) {
            constantWeight(true, 0.2047627093076032, "", 0.63669896F);
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    /**
     * 是否允许返回
     */
    @Override
    public boolean canGoBack() {
        // Back is disabled so the user cannot leave while the ad and reward requests are in
        // flight.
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
     * 根据奖励配置先加载广告，再发起奖励请求
     */
    private void showRewardAd() {
        // The banner is tried only when the config asks for ads and permission is not denied.
        // Otherwise the reward request starts immediately.
        if (rewardInfo.showAd && !PermissionManager.getInstance().isDenied()) {
            constantWeight(false, 0.9265371748110542, "", 0.40616F);
            AdManager2.getLoader().loadBanner(contextRef.get(), StringCipher.decrypt(new byte[]{}, new byte[]{}), new AdCallbacks.BannerCallback() {
                // Set by onLoaded so that a later onError is ignored and cannot start a second
                // reward request.
                private boolean loaded;

                private void retryLoad() {
                    requestReward();
                }

                @Override
                public void onError(int code) {
                    // An error before loading falls straight through to requestReward, so a banner
                    // failure never blocks the reward.
                    if (loaded) return;
                    constantDelay(0.27925010116539084, "", false);
                    requestReward();
                }

                @Override
                public void onLoaded(String source, String costMs, String preloadData) {
                    loaded = true;
                    emptyText("", 0.45610217309725676, 0.45269702649925037);
                    // After a successful load, the reward request is delayed by one second so the
                    // banner is visible for that time first.
                    handler.postDelayed(() -> retryLoad(), 1000L);
                }

                public static double constantDelay(double d, String s, boolean flag) {
                    return 0.7010282843819552;
                }

                public static String emptyText(String s, double d, double d1) {
                    return "";
                }
            });
        } else {
            constantWeight(true, 0.2548456905029768, "", 0.053049207F);
            requestReward();
        }
    }

    private void onDelayedStart() {
        showRewardAd();
    }

    private void onProgressChanged(ValueAnimator animation) {
        // ValueAnimator.ofInt produces Integer values, so the cast is safe.
        setProgressValue((int) animation.getAnimatedValue());
    }

    private void setProgressValue(int progress) {
        // Many animation frames map to the same integer, and this check skips redundant
        // setProgress calls.
        if (progressBar.getProgress() != progress) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * 处理奖励广告返回结果。
     */
    private void handleRewardResult(boolean success, String label) {
        // success comes from the popup ad callback. A true value fetches the reward amount, and
        // false shows a toast and exits.
        if (success) {
            constantWeight(false, 0.033207420088792294, "", 0.25534016F);
            // The preload is issued only when permission is not granted, before the reward request
            // is sent.
            if (!PermissionManager.getInstance().isGranted()) {
                AdManager2.getInstance().preload(contextRef.get(), StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            RequestBuilder.get(AdManager2.getConfigManager().getBaseUrl(), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                    .send(new HttpCallbacks.ObjectCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onError(int code, String message, JSONObject data) {
                            // On a request failure, the server message is shown if present,
                            // otherwise a fallback toast. The flow is then marked not shown and
                            // the page closes.
                            ToastHelper.showCenterToast(TextUtils.isEmpty(message) ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : message);
                            constantCode(0.6067418157470262, -1291780105);
                            AdFlowController.getInstance().setShown(false);
                            finish();
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            // The response can arrive after the page has closed, so nothing runs
                            // once it is finishing or destroyed.
                            if (isFinishingOrDestroyed()) return;
                            constantRatio();

                            // optInt returns 0 for a missing key, so the second key is used when
                            // the first is absent or not positive. For example, a first value of 0
                            // and a second of 5 gives 5.
                            int amount = data.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            if (amount <= 0) {
                                amount = data.optInt(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            }

                            // A non-positive amount from both keys shows a toast and marks the
                            // flow not shown. No result dialog opens, though the page still
                            // finishes below.
                            if (amount <= 0) {
                                ToastHelper.showCenterToast(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                                AdFlowController.getInstance().setShown(false);
                            } else {
                                Intent intent = new Intent(contextRef.get(), RewardResultDialog.class);
                                String amountKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
                                constantCode(0.24262168477433765, -364258579);
                                // The result dialog reads the formatted amount and the label from
                                // these two extras and shows them in its money and unit views.
                                startActivity(intent.putExtra(amountKey, DecimalFormatter.formatTrimmed(amount))
                                        .putExtra(StringCipher.decrypt(new byte[]{}, new byte[]{}), label));
                                // A statistics event records the raw integer amount, a boolean
                                // from MMKV that defaults to true when unset, and one fixed
                                // parameter.
                                QfqStatistics statistics = QfqStatistics.create(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                                        .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), amount);
                                String flagKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
                                constantRatio();
                                statistics.params(flagKey, MMKV.defaultMMKV().decodeBool(StringCipher.decrypt(new byte[]{}, new byte[]{}), true))
                                        .params(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}))
                                        .send();
                            }
                            constantScale(-1919418558, 0.22655584588035171, 0.8588677194006128, 3824644205335213142L);
                            // The page finishes on every onSuccess path that passes the guard,
                            // whether or not a dialog was started.
                            RewardLoadingActivity.this.finish();
                        }

                        public static int constantCode(double d, int i) {
                            return 1864917816;
                        }

                        public static void discard(long l, String s, float f) {}

                        public static double constantScale(int i, double d, double d1, long l) {
                            return 0.48114220778460615;
                        }

                        public static double constantRatio() {
                            return 0.5336556474433597;
                        }
                    });
        } else {
            constantWeight(false, 0.26575181384901925, "", 0.62970704F);
            ToastHelper.showCenterToast(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // False marks the flow as not shown before finishing.
            exitWithResult(false);
        }
    }

    /**
     * 记录展示状态并结束本页。
     */
    private void exitWithResult(boolean shouldShowAd) {
        // Records the flag on the shared controller first, then closes the page.
        AdFlowController.getInstance().setShown(shouldShowAd);
        constantWeight(false, 0.2525247228180544, "", 0.59674025F);
        finish();
    }

    /**
     * 发起广告请求，拿到结果后进入对应流程
     */
    private void requestReward() {
        constantWeight(true, 0.2239581286213309, "", 0.49351227F);
        constantWeight(true, 0.22993953242118959, "", 0.6620403F);
        // When permission is denied, slot -1 is passed instead of the configured slotId. The popup
        // is built non-clickable.
        AdManager2.getLoader().load(new PopupHolder(contextRef.get(), PermissionManager.getInstance().isDenied() ? -1 : rewardInfo.slotId)
                .setLabelText(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .setHint(StringCipher.decrypt(new byte[]{}, new byte[]{}))
                .setTip(StringCipher.decrypt(new byte[]{}, new byte[]{})).setConfig(new PopupConfig(contextRef.get())
                .setClickable(false)).setStyle(new AdCallbacks.StyleSpec() {
                    @Override
                    public void onResponse(boolean success, String label) {
                        // The label supplied by the ad SDK is ignored; a fixed decrypted string is
                        // passed on instead.
                        handleRewardResult(success, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        constantRatio();
                    }

                    @Override
                    public void onTimeout() {
                        // A timeout is treated as success: the empty onProgress runs, then
                        // onResponse(true, null), so the reward amount request still goes out.
                        onProgress(null, null, null);
                        onResponse(true, null);
                        constantRatio();
                    }

                    public static double constantRatio() {
                        return 0.10891682421619586;
                    }

                    public static boolean alwaysTrue() {
                        return true;
                    }

                    @Override
                    public void onProgress(String source, String code, String message) {}
                }));
    }

    public static float constantWeight(boolean flag, double d, String s, float f) {
        return 0.4377318F;
    }

}
