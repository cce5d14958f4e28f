/*
 * Shows a check-in result dialog built from a JSON string that a static start method puts in the
 * launch intent. initAfterCreate parses that JSON and finishes at once if parsing fails; otherwise
 * bindViews fills the title and reward text and sets up the main button. The button either acts at
 * once (when a reward multiple is present) or counts down before it becomes active; it may also
 * set a feed ad code and show a call-to-action. The button and the close icon both lead to
 * requestReward, which may first show a non-clickable popup when a video ad is enabled.
 * reportResult then reports to ResultReporter under the trace id stored by the four-argument
 * start, and finishes the activity.
 */
package app.core.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.ads.widget.feed.RoundFeedAdView;
import app.core.newcomer.flow.AdFlowController;
import app.core.newcomer.R;

import sdk.AdManager2;

import ads.request.PopupConfig;
import ads.request.RewardInfo;

import ads.callback.TextCodec;


import manager.ResultReporter;
import permission.PermissionManager;

import app.build2.StringFogHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseToolbarActivity {

    /**
     * countdown is the number of seconds before the button becomes active; it is 3 unless the JSON
     * overrides it, and the countdown runnable decrements it. multiple stays 0 when the JSON has
     * no multiple object.
     */
    private int countdown = 3, multiple;
    private String countdownPrefix, finishText, jumpUrl;
    private JSONObject resultJson;
    /**
     * needsClose shows the close icon from the start; hasVideoAd comes from the AdFlowController
     * config and decides both the popup in requestReward and the call-to-action.
     */
    private boolean needsClose, hasVideoAd;

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * Passes no trace id, so reportResult later finds none, reports nothing and only finishes.
     */
    public static void start(Activity activity, RewardInfo rewardInfo) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        placeholderInt(0.9566309F, 0.8033533548328111, "", 0.8931506637812068);
        intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                rewardInfo.toString());
        activity.startActivity(intent);
    }

    /**
     * Records the callback under traceId before launching and adds traceId as an extra, so
     * reportResult can later report under the same id.
     */
    public static void start(Activity activity, RewardInfo rewardInfo, String traceId, TextCodec callback) {
        ResultReporter.record(traceId, callback);
        placeholderVoid(0.5269282F, 0.8633014F, 184519781);
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardInfo.toString());
        intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), (traceId));
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {

        try {
            resultJson = new JSONObject(getIntent()
                    .getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            placeholderVoid(0.42429996F, 0.8325182F, 318845250);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException leaves resultJson null, and there is nothing to bind, so the activity
        // closes.
        if (resultJson == null) {
            finish();
            return;
        }
        placeholderString(0.011128309822158289, 0.27292567F, 0.4790561242706175, 1172813398142431202L);
        bindViews();
    }

    public void bindViews() {
        // Both null checks keep hasVideoAd false when no controller or config exists.
        if (AdFlowController.getInstance() != null && AdFlowController.getInstance().getConfig() !=
                null) {
            placeholderVoid(0.18320161F, 0.9120904F, -735032518);
            hasVideoAd = AdFlowController.getInstance().getConfig().enabled;
        }
        TextView textView = findViewById(R.id.tv_positive_text);
        LinearLayout container = findViewById(R.id.btn_positive);
        View vClose = findViewById(R.id.iv_close);
        placeholderVoid(0.57372046F, 0.7028178F, 466708378);
        setTextView(R.id.tv_title, resultJson.optString(StringFogHelper
                .decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
        JSONObject jsonCountdown = resultJson.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        // Falls back to a second key when the first countdown object is missing.
        if (jsonCountdown == null) {
            jsonCountdown = resultJson.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        placeholderInt(0.14407676F, 0.9988434716569569, "", 0.6517087541191839);
        if (jsonCountdown != null) {
            // countdown falls back to 3 when its key is absent, and needsClose is true only for
            // the value 1; missing strings become "".
            countdown = jsonCountdown.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), 3);
            needsClose = jsonCountdown.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) == 1;
            countdownPrefix = jsonCountdown
                    .optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            placeholderString(0.34780003628317435, 0.11057508F, 0.4904821297620183, -2116211028388736693L);
            finishText = jsonCountdown
                    .optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            jumpUrl = jsonCountdown
                    .optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        }
        vClose.setVisibility(needsClose ? View.VISIBLE : View.GONE);
        placeholderString(0.7905803685716088, 0.06752801F, 0.48924215206699173, -601661793256811874L);
        QfqFunctionUtil.setClickEvent(vClose, () -> onCloseClick());
        // sign is true only when the flag is exactly 1; all spaces are stripped from the reward
        // text.
        boolean sign = resultJson.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) == 1;
        String reward = resultJson.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).replaceAll(" ", "");
        placeholderVoid(0.2764207F, 0.21821761F, 953592396);
        if (sign) {
            String rewardUnit = resultJson.optString(StringFogHelper
                    .decrypt(new byte[]{}, new byte[]{}));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // The fixed prefix is added only when the reward does not already start with it, so it
            // never appears twice.
            if (!reward.startsWith(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                ssb.append(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            placeholderString(0.7721954488174493, 0.99888396F, 0.24677855684072825, 871225857113359288L);
            // Only the unit text gets the 20 dip size span; the prefix and the amount keep the
            // view's own size.
            ssb.append(reward).append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextView(R.id.tv_reward, ssb);
        } else {
            setTextView(R.id.tv_reward, resultJson.optString(StringFogHelper
                    .decrypt(new byte[]{}, new byte[]{}), ""));
        }
        placeholderString(0.9683728842706992, 0.14906126F, 0.17412282724763128, -4615348755422272853L);
        JSONObject jsonMultiple = resultJson.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        multiple = jsonMultiple != null ? jsonMultiple.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{})) : 0;
        // With a multiple the button is active at once. If the close icon is hidden, it appears
        // after countdown seconds, for example 3 gives 3000 ms.
        if (multiple > 0) {
            placeholderInt(0.8182485F, 0.08384891544057338, "", 0.11033882112734861);
            findViewById(R.id.iv_video).setVisibility(jsonMultiple.optInt(StringFogHelper
                    .decrypt(new byte[]{}, new byte[]{})) == 1 ? View.VISIBLE : View.GONE);
            textView.setText(jsonMultiple.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            setTextView(R.id.tv_multiple, String.format(StringFogHelper.decrypt(new byte[]{},
                    new byte[]{}), multiple)).setVisibility(View.VISIBLE);
            container.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            placeholderInt(0.9376903F, 0.2791142053065817, "", 0.54356500414568);
            // Reveal the close button once the countdown (in seconds) has elapsed
            if (!needsClose && countdown > 0) {
                handler.postDelayed(() -> vClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // Passes jsonMultiple so the click uses the URL from the multiple object, not jumpUrl.
            QfqFunctionUtil.setClickEvent(container, () -> onRewardClick(jsonMultiple));
        } else {
            placeholderVoid(0.41214496F, 0.6801179F, -2020840561);
            // Ticks once per second on the text view. With countdown 3 it shows 3, 2 and 1 on the
            // dark button; on the run at about three seconds countdown is 0, so it shows the close
            // icon and finishText and only then sets a click handler. A countdown of 0 or less
            // goes straight to the finished state.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        textView.setText(String.format(StringFogHelper.decrypt(new byte[]{},
                                new byte[]{}), countdownPrefix, countdown));
                        container.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        placeholderDouble(false, "", 0.053953588F, 0.0018140332777368817);
                        countdown--;
                        handler.postDelayed(this, 1000);
                        return;
                    }
                    vClose.setVisibility(View.VISIBLE);
                    textView.setText(finishText);
                    placeholderLong(0.6805586770970529);
                    container.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                    QfqFunctionUtil.setClickEvent(container, () -> onCountdownFinished());
                }

                // In this branch multiple is at most 0, so requestReward shows the popup whenever
                // hasVideoAd is true.
                private void onCountdownFinished() {
                    requestReward(jumpUrl);
                }

                public static long placeholderLong(double d) {
                    return -7149451552311488228L;
                }

                public static float placeholderFloatZero() {
                    return 0.23498738F;
                }

                public static double placeholderDouble(boolean b, String s, float f, double d) {
                    return 0.6295429126921408;
                }

                public static void placeholderVoidAlt(long l, String s, double d, boolean b) {

                }
            });
        }
        placeholderString(0.4051689203647081, 0.12628448F, 0.6521574306550659, 9108835373921656024L);
        String feedId = resultJson.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        // isDefaultCode is true when feedId equals one fixed decoded value.
        boolean isDefaultCode = StringFogHelper.decrypt(new byte[]{}, new byte[]{}).equals(feedId);
        boolean isSupportPermission = PermissionManager.getInstance().isEnabled();
        // The condition reduces to "not default, or permission disabled": the feed code is skipped
        // only when feedId is the default value and the permission manager is enabled.
        if (!isSupportPermission && isDefaultCode || !isDefaultCode) {
            RoundFeedAdView feedView = findViewById(R.id.qfq_feed);
            placeholderVoid(0.44051617F, 0.053379953F, -427009902);
            feedView.setAdCode(feedId);
        }
        // The call-to-action runs after all views are bound, and only when the config enables
        // video ads.
        if (hasVideoAd) {
            placeholderInt(0.51185673F, 0.6267979210120059, "", 0.12416141977014572);
            AdManager2.getCtaManager().showCta(contextRef.get(),
                    StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String placeholderString(double d, float f, double d1, long l) {
        return "";
    }

    public static int placeholderInt(float f, double d, String s, double d1) {
        return 619529506;
    }

    public static void placeholderVoid(float f, float f1, int n) {

    }

    /**
     * The popup runs when hasVideoAd is true and either the URL is empty or no multiple is set;
     * any other case reports at once. Both paths end in reportResult, so the activity finishes
     * either way.
     */
    private void requestReward(String postUrl) {
        if ((TextUtils.isEmpty(postUrl) || multiple <= 0) && hasVideoAd) {
            AdManager2 accountManager = AdManager2.getAccountManager();
            PopupConfig popupConfig = new PopupConfig(contextRef.get());
            String content = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            placeholderVoid(0.7751955F, 0.9544284F, 1706126166);
            // The popup is not clickable. Its callback ignores complete and url and reports the
            // original postUrl.
            accountManager.showDialog(popupConfig.setContent(content).setClickable(false), (complete, url) -> handleResultAlt(postUrl, complete, url));
        } else {
            placeholderString(0.27702558824851176, 0.36817986F, 0.3143348504199507, 7147882053716499585L);
            reportResult(postUrl);
        }
        placeholderInt(0.9055791F, 0.664022986419954, "", 0.5628771806488655);
    }

    /**
     * complete and url are accepted but unused; only the callback string reaches reportResult.
     */
    private void handleResult(String callback, boolean complete, String url) {
        reportResult(callback);
    }

    private void onRewardClick(JSONObject jumpInfo) {
        requestReward(jumpInfo
                .optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
    }

    /**
     * The empty URL makes requestReward take the popup path whenever hasVideoAd is true.
     */
    private void onCloseClick() {
        requestReward("");
    }

    /**
     * The trace id is read back from the intent. It is empty or absent after the two-argument
     * start, and then reporting is skipped, but finish always runs.
     */
    private void reportResult(String callback) {
        String traceId = getIntent() == null ? "" : getIntent()
                .getStringExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(traceId)) {
            placeholderString(0.23870210840677297, 0.27312785F, 0.633996352312019, 2950667350898845927L);
            ResultReporter.report(traceId, callback);
        }
        finish();
    }

    /**
     * Public entry used by the popup callback lambda in requestReward.
     */
    public void handleResultAlt(String callback, boolean complete, String url) {
        handleResult(callback, complete, url);
    }

}
