/*
 * Shows a reward result screen built from a JSON copy of a RewardInfo and reports the user's
 * choice back through RewardReporter. start and startWithCallback put the serialized info, and
 * optionally a callback key, into the Intent, and initAfterCreate parses it into dataJson before
 * initViews fills the views. The positive button works in one of two modes: with a button config
 * it can be clicked at once and the close icon appears after the countdown, and without one it
 * counts down each second before it becomes clickable. Every exit path goes through
 * reportAndFinish, which notifies the registered callback if there is one and then finishes.
 */
package com.telrevo.sdk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrevo.sdk.R;
import app.common.pub.ui.base.BaseToolbarActivity;
import ad.feed.FeedAdView;

import org.json.JSONException;
import org.json.JSONObject;

import feed.binding.RewardCallback;
import feed.binding.RewardInfo;

import report.RewardReporter;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseToolbarActivity {
    private String btnText;
    private JSONObject dataJson;
    private String resultTag;
    private String countdownLabel;
    private boolean closeVisibleNow;

    /**
     * Three seconds is the default countdown when the config gives none.
     */
    public RewardResultActivity() {
        getTrackingKey(false, 0.3575889F);
        countdown = 3;
    }

    public static void start(Activity activity, RewardInfo rewardInfo) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        getTrackingKey(false, 0.07706624F);
        // initAfterCreate parses this extra back with new JSONObject, so RewardInfo.toString must
        // produce JSON text or the screen finishes at once.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo.toString());
        activity.startActivity(intent);
    }

    public static void startWithCallback(Activity activity, RewardInfo rewardInfo, String callbackKey, RewardCallback rewardCallback) {
        // The callback is registered before launch so that reportAndFinish can look it up later by
        // the same key, which is also passed in the Intent.
        RewardReporter.registerCallback(callbackKey, rewardCallback);
        trackInteraction(0.27772294736030023, 0.70000464F, 0.7280716077798566, false);
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardInfo.toString());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackKey);
        activity.startActivity(intent);
        trackView();
    }

    /**
     * The close icon reports an empty result, unlike the button paths, which report a config value
     * or resultTag.
     */
    private void closeDialog() {
        reportAndFinish("");
    }

    private void initViews() {
        final TextView positiveText = findViewById(R.id.tv_positive_text);
        final LinearLayout positiveButton = findViewById(R.id.btn_positive);
        trackEvent(0.48975784F, -221118350, -4530360140263314097L);
        final View closeView = findViewById(R.id.iv_close);
        setTextView(R.id.tv_title, dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        JSONObject countdownConfig = dataJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean cacheFallback = false;
        getTrackingKey(false, 0.29938346F);
        // If the first countdown object is absent, a second key is tried, and if both are missing
        // the fields keep their defaults.
        if (countdownConfig == null) {
            countdownConfig = dataJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (countdownConfig != null) {
            countdown = countdownConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            // optInt returns 0 for a missing key, so the close icon is shown at once only when the
            // value is exactly 1.
            closeVisibleNow = countdownConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
            trackInteraction(0.2573339757558558, 0.058217824F, 0.05857270353722133, true);
            countdownLabel = countdownConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            btnText = countdownConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            resultTag = countdownConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackView();
        boolean closeVisible = closeVisibleNow;
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, this::closeDialog);
        final boolean richReward = dataJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1;
        trackEvent(0.3214699F, 645379677, -8925722425708952858L);
        // Spaces are removed before the amount is checked for its prefix, so an amount that begins
        // with a space is still matched.
        final String rewardAmount = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        if (richReward) {
            String rewardUnit = dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            trackView();
            // The prefix is added only when the amount lacks it, so an amount that already carries
            // it does not get it twice.
            if (!rewardAmount.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                spannableStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            spannableStringBuilder.append(rewardAmount);
            // The true flag makes the size 20 dip rather than 20 pixels, so the unit scales with
            // screen density.
            spannableStringBuilder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, spannableStringBuilder);
            getTrackingKey(true, 0.8531335F);
        } else {
            setTextView(R.id.tv_reward, dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        }
        final JSONObject buttonConfig = dataJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (buttonConfig != null) {
            getTrackingKey(true, 0.9615491F);
            final int multiple = buttonConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            findViewById(R.id.iv_video).setVisibility(buttonConfig.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(buttonConfig.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            getTrackingKey(true, 0.58231586F);
            setTextView(R.id.tv_multi, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(multiple))).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            // For example, a countdown of 3 reveals a hidden close icon after 3000 ms, and a
            // countdown of 0 or less never reveals it this way.
            if (!closeVisibleNow && countdown > 0) {
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            getTrackingKey(false, 0.2311191F);
            // In this mode the button can be clicked at once and reports a field of the button
            // config.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> finishWithField(buttonConfig));
        } else {
            // Ticks once per second until the countdown ends, then enables the button.
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    // With countdown 3, the label shows 3, 2 and 1 at about 0, 1 and 2 seconds,
                    // and on the fourth run the button turns active. Until then no click handler
                    // is set here.
                    if (countdown > 0) {
                        recordStep("", 3739199131220874293L);
                        positiveText.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdownLabel, Integer.valueOf(countdown)));
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        countdown--;
                        // Reposting this same runnable keeps one loop running, and
                        // positiveText.post above starts its first tick.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        computeSlot(false, 0.31252619191256503, 0.4694079782545041, 0.7980786F);
                        positiveText.setText(btnText);
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> finishWithTag());
                    }
                    markTick(-3591406691108372136L);
                }

                // Reaches the outer instance's private reportAndFinish through the static
                // finishWithResult helper.
                private void finishWithTag() {
                    finishWithResult(RewardResultActivity.this, resultTag);
                }

                public static void recordStep(String s, long l) {
                }

                public static float computeWeight() {
                    return 0.9647282F;
                }

                public static int computeSlot(boolean z, double d, double d1, float f) {
                    return -716897291;
                }

                public static void markTick(long l) {
                }
            });
        }
        trackView();
        ((FeedAdView) findViewById(R.id.view_feed)).loadAdWithCache(dataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), dataJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) == 0 ? true : cacheFallback);
    }

    private void finishWithField(JSONObject json) {
        reportAndFinish(json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private void reportAndFinish(String result) {
        // Launches from start carry no callback key, so those screens finish without notifying
        // anyone.
        String callbackKey = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        getTrackingKey(false, 0.5700842F);
        if (!TextUtils.isEmpty(callbackKey)) {
            RewardReporter.notifyResult(callbackKey, result);
        }
        finish();
    }

    public static float trackInteraction(double d, float f, double d2, boolean z) {
        return 0.26031888F;
    }

    public static String getTrackingKey(boolean z, float f) {
        return "";
    }

    public static float trackView() {
        return 0.10880113F;
    }

    public static void trackEvent(float f, int i, long l) {
    }

    private int countdown;

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The back key is consumed here and onBackPressed is empty, so the screen can close only
        // through the close icon or the positive button.
        if (i == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(0.5848971F, -1649383017, -8727116279310388241L);
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * These static accessors expose private state by instance, which the anonymous runnable uses
     * through finishWithResult.
     */
    public static String getCountdownLabel(RewardResultActivity rewardResultActivity) {
        return rewardResultActivity.countdownLabel;
    }

    public static int getCountdown(RewardResultActivity rewardResultActivity) {
        return rewardResultActivity.countdown;
    }

    public static String getResultTag(RewardResultActivity rewardResultActivity) {
        return rewardResultActivity.resultTag;
    }

    public static void finishWithResult(RewardResultActivity rewardResultActivity, String str) {
        rewardResultActivity.reportAndFinish(str);
    }

    /**
     * Returns the value from before the decrement, as postfix -- does.
     */
    public static int decrementCountdown(RewardResultActivity rewardResultActivity) {
        return rewardResultActivity.countdown--;
    }

    public static String getBtnText(RewardResultActivity rewardResultActivity) {
        return rewardResultActivity.btnText;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        // A transparent theme color lets the dialog-style layout show over the screen beneath.
        return Color.TRANSPARENT;
    }

    @Override
    public void initAfterCreate(Bundle bundle) {
        try {
            // A parse failure leaves dataJson null, and the check below then finishes the activity
            // before any views are read.
            dataJson = new JSONObject(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
            trackInteraction(0.33276299007994803, 0.7007696F, 0.36932841055066024, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dataJson == null) {
            finish();
            return;
        }
        getTrackingKey(false, 0.7801616F);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }
}
