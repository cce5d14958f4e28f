/*
 * Shows a newcomer reward amount taken from the AdFlowController config, runs an optional
 * countdown, loads a feed ad, and then leads through a video or popup ad to a reward request and a
 * result screen. initAfterCreate sets up the views, the countdown runnable, the close button and
 * the ad-event subscription. Countdown expiry or a tap on the countdown area calls playVideoAd,
 * which leads through throttleShowReward and showRewardAd either straight to submitReward or
 * through showRewardVideo, whose result also ends in submitReward. The countdown and adShown
 * fields are shared between the ticking runnable and the feed-ad listeners, and each stage clears
 * the handler queue so that earlier ticks and delayed posts no longer fire.
 */
package app.core.newcomer.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.common.pub.ui.base.BaseToolbarActivity;
import app.ads.widget.feed.NativeFeedAdView;
import app.ads.widget.feed.RoundFeedAdView;
import app.core.newcomer.flow.AdFlowController;
import app.core.newcomer.R;

import sdk.AdManager2;
import sdk.HttpCallbacks.ObjectCallback;

import ads.request.PopupConfig;
import ads.request.PopupHolder;

import callback.AdCallbacks.FeedAdCallback;
import callback.AdCallbacks.FeedAdListener;
import callback.AdCallbacks.StatusListener;
import callback.AdCallbacks.VideoListener;

import config.AdConfig;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import app.build2.StringFogHelper;

import permission.PermissionManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardDialog extends BaseToolbarActivity {

    /**
     * Set only when initAfterCreate finds a valid config. Later methods read it without a null
     * check because the listeners and timers that reach them are registered only after those
     * checks pass.
     */
    private AdConfig rewardConfig;
    /**
     * Seconds left on the countdown, decremented by the tick runnable. onCountdownClick treats a
     * value of zero or less as finished.
     */
    private int countdown;
    /**
     * Set by the feed-ad listeners only when the countdown is enabled; it makes the next tick stop
     * the countdown early.
     */
    private boolean adShown;
    private boolean firstVisit;
    private LinearLayout countdownLayout;
    /**
     * Assigned only when closeEnabled is true, so it stays null otherwise and showRewardAd checks
     * for that.
     */
    private ImageView closeButton;

    
    @Override
    public boolean hasCustomTransition() { return true; }
    
    @Override
    public boolean canGoBack() { return false; }
    
    @Override
    public int getMainThemeColor() { return Color.TRANSPARENT; }

    @Override
    public int getLayoutId() {
        // The same isMainMode check in submitReward picks the matching result activity, so the
        // layout and the result screen belong to the same mode.
        return AdFlowController.getInstance().isMainMode()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        rewardConfig = AdFlowController.getInstance().getConfig();
        // A missing config shows a toast and finishes with isClose true; an invalid config
        // finishes the same way but without the toast.
        if (rewardConfig == null) {
            ToastHelper.showCenterToast(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            finishWithState(true);
            return;
        }
        if (!rewardConfig.isValid()) { finishWithState(true); return; }
        int amountYuan = rewardConfig.amount;

        // The flag is read once and then cleared, so only the first visit reports true
        firstVisit = MMKV.defaultMMKV().decodeBool(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true);
        if (firstVisit) {
            MMKV.defaultMMKV().encode(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), false);
        }

        // Reports the opening of the dialog with the configured amount and the firstVisit flag
        // read just above.
        reportStatistics(amountYuan, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        String moneyText;
        String unitText;
        // amountFen is either the amount divided by 10000 or the amount itself, for example 25000
        // gives 2.5 and 800 gives 800.0. It is passed on to every later step that shows the
        // reward.
        float amountFen;
        // Amounts above 10000 are shown divided by 10000 with a different unit
        if (amountYuan > 10000) {
            amountFen = amountYuan / 10000f;
            // This branch formats the float quotient, while the else branch formats the int
            // amount, so the two format patterns take different argument types.
            moneyText = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), amountFen);
            unitText = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        } else {
            amountFen = amountYuan;
            moneyText = String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), amountYuan);
            unitText = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_money, moneyText);
        setTextView(R.id.tv_unit, unitText);

        countdownLayout = findViewById(R.id.ll_countdown);
        // The lambda captures values that are assigned exactly once above, so a tap always reports
        // the original amount.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(amountYuan, amountFen, unitText));

        findViewById(R.id.iv_countdown_video).setVisibility(rewardConfig.isVideoOnly() ? View.GONE : View.VISIBLE);

        if (rewardConfig.countdownEnabled) {
            countdown = rewardConfig.getCountdownSeconds();
            // Posted with no delay, so the first value shows at once. With a countdown of 3 it
            // shows 3, 2 and 1 a second apart and then reaches the else branch at 0, which calls
            // playVideoAd about three seconds after start. If adShown turns true, the next tick
            // goes to the else branch with the remaining value instead.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Ticks once per second until zero or until a feed ad has been shown
                    if (countdown > 0 && !adShown) {
                        setTextView(R.id.tv_countdown, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // Clamps to 0 in case the configured countdown is negative.
                        setTextView(R.id.tv_countdown, String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                        // playVideoAd clears the handler queue, which also stops this runnable
                        // from being posted again.
                        playVideoAd(amountFen, unitText);
                    }
                }
            });
        } else {
            setTextView(R.id.tv_countdown, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }

        if (rewardConfig.closeEnabled) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> loadCloseAd());
            // Like the tick runnable, this delayed post is dropped if playVideoAd,
            // throttleShowReward or loadCloseAd clears the handler queue within the two seconds.
            handler.postDelayed(() -> showCloseButton(), 2000);  // show the close button after 2s
        }

        // Each response delivered to this subscriber runs loadFeed again.
        AdManager2.getEvents().subscribe(resp -> loadFeed(resp));
    }

    /**
     * Picks the native feed when the response carries the tested flag and the round feed
     * otherwise, including for a null response. It then, while permission is not granted, chooses
     * between a video ad, the permission dialog and a reward popup.
     */
    private void loadFeed(JSONObject response) {
        if (!PermissionManager.getInstance().isRestricted()) {
            if (response != null && response.optBoolean(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
                if (nativeFeed != null) {
                    nativeFeed.setListener(new FeedAdListener() {
                        @Override
                        public <T> void onAdShow(T view) {
                            // Only matters when the countdown runs, because only the tick runnable
                            // reads adShown.
                            if (rewardConfig.countdownEnabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int codeId, String msg) {
                            // Hide the whole feed card when no ad is available
                            nativeFeed.setVisibility(View.GONE);
                        }
                    });
                    nativeFeed.loadAd();
                }
            } else {
                RoundFeedAdView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    if (rewardConfig.countdownEnabled) {
                        feedView.setListener(new FeedAdCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        } else {
            // With restricted permission no feed loads, so the countdown always runs to zero.
            adShown = false;
        }
        if (!PermissionManager.getInstance().isGranted()) {
            // videoEnabled is tested first, so it wins over isVideoOnly when both are set.
            if (rewardConfig.videoEnabled) {
                AdManager2.getRequestHandler().showAd(contextRef.get(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            } else if (rewardConfig.isVideoOnly()) {
                PermissionManager.getInstance().showPermissionDialog(contextRef.get());
            } else {
                requestReward();
            }
        }
    }

    /**
     * Only the reported source label depends on whether the countdown has finished; both cases go
     * on to the same playVideoAd call.
     */
    private void onCountdownClick(int amountYuan, float amountFen, String unitText) {
        String sourceCode;
        if (rewardConfig.countdownEnabled && countdown <= 0) {
            sourceCode = new String(Base64Utils.decode(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
        } else {
            sourceCode = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
        reportStatistics(amountYuan, sourceCode);
        playVideoAd(amountFen, unitText);
    }

    /**
     * Sends one statistics event carrying the amount, the firstVisit flag and the given event
     * label.
     */
    private void reportStatistics(int amount, String event) {
        QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), amount).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), firstVisit).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), event).send();
    }

    /**
     * Shows a popup through the request handler, using the orientation from getVideoOrientation.
     */
    private void requestReward() {
        PopupHolder holder = new PopupHolder(contextRef.get(), getVideoOrientation());
        holder.setLabelText(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).setHint(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).setTip(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        AdManager2.getRequestHandler().show(holder);
    }
    
    private int getVideoOrientation() {
        // Returns -1 once permission is granted; otherwise it uses the orientation from the
        // config.
        return PermissionManager.getInstance().isGranted()
                ? -1
                : rewardConfig.getOrientation();
    }
    
    private void playVideoAd(float amountYuan, String amountText) {
        // Clears every pending handler callback, including the countdown tick and the delayed
        // close-button reveal, so neither fires after the video flow starts.
        handler.removeCallbacksAndMessages(null);
        if (rewardConfig.videoEnabled && !PermissionManager.getInstance().isGranted()) {
            AdManager2.getAdLoader().show(contextRef.get(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), new StatusListener() {
                // Set on failure so that a later onDismiss does not start a second
                // throttleShowReward on top of the delayed one.
                private boolean dismissed;
                @Override
                public void onFailure(String id, String msg, String tag) {
                    dismissed = true;
                    requestReward();
                    // Waits a second after requestReward before going on to the reward step.
                    handler.postDelayed(() -> delayedShow(amountYuan, amountText), 1000);
                }
                @Override
                public void onDismiss(int type) {
                    if (!dismissed) {
                        throttleShowReward(amountYuan, amountText);
                    }
                }
                private void delayedShow(float amountYuan, String amountText) {
                    throttleShowReward(amountYuan, amountText);
                }
            });
        } else {
            // Without a video ad, or once permission is granted, the flow goes straight to the
            // reward step.
            throttleShowReward(amountYuan, amountText);
        }
    }

    // Throttled to at most one call per 800ms
    private void throttleShowReward(float amountYuan, String amountText) {
        // Both countdown expiry and a tap can arrive here. Clearing the queue first drops any tick
        // or delayed post left over from the earlier path.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), () -> showRewardAd(amountYuan, amountText), 800);
    }

    private void showCloseButton() {
        // Runs only from the delayed post scheduled when closeEnabled is true, which is also the
        // branch that assigns closeButton.
        closeButton.setVisibility(View.VISIBLE);
    }

    private void loadCloseAd() {
        // Stops the countdown before the close popup loads. Its completion callback ends the
        // screen through closeWithoutReward.
        handler.removeCallbacksAndMessages(null);
        AdManager2.getAdLoader().loadWith(new PopupConfig(contextRef.get()).setTitles(StringFogHelper.decrypt(new byte[]{}, new byte[]{})), this::closeWithoutReward);
    }

    private void showRewardAd(float amountYuan, String amountText) {
        // Disables the countdown area so that a tap cannot start a second reward round.
        countdownLayout.setClickable(false);
        // INVISIBLE keeps the button's space in the layout
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        // Submits directly in video-only mode or with permission granted. Otherwise it opens a
        // loading screen and starts the reward video two seconds later.
        if (rewardConfig.isVideoOnly() || PermissionManager.getInstance().isGranted()) {
            submitReward(true, amountYuan, amountText);
        } else {
            handler.postDelayed(() -> showRewardVideo(amountYuan, amountText), 2000);
            Intent intent = new Intent(this, RewardVideoLoadingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Passes the formatted amount and unit text to the loading screen.
            intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), amountYuan, amountText));
            startActivity(intent);
        }
    }

    private void showRewardVideo(float amountYuan, String amountText) {
        int orientation = getVideoOrientation();
        PopupHolder holder = new PopupHolder(contextRef.get(), orientation)
                .setLabelText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .setHint(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))
                .setTip(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        // The popup config is marked non-clickable, and the listener below routes every outcome
        // into onRewardVideoResult or the permission dialog.
        AdManager2.getAdLoader().load(holder.setConfig(new PopupConfig(contextRef.get()).setClickable(false)).setStyle(new VideoListener() {
            @Override public void onResponse(boolean success, String resultName) {
                onRewardVideoResult(amountYuan, amountText, success, resultName);
            }
            @Override public void onFail(String moduleName, String sourceId, String statusMsg) {
                PermissionManager.getInstance().showPermissionDialog(contextRef.get());
            }
            // A cancel shows the permission dialog and then reports an unsuccessful result, which
            // makes submitReward finish the screen without a reward.
            @Override public void onCancel() { onFail(null, null, null); onResponse(false, null); }
        }));
    }

    /**
     * Submits the reward first and then reports the result name returned by the video.
     */
    private void onRewardVideoResult(float amountYuan, String amountText, boolean success, String result) {
        submitReward(success, amountYuan, amountText);
        AdManager2.getReporter().report(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), result, null);
    }

    private void submitReward(boolean onSuccess, float amountYuan, String amountText) {
        // Runs before the success check, so it is requested on both outcomes.
        PermissionManager.getInstance().requestPermission(contextRef.get());
        if (onSuccess) {
            // On success it sends a GET to the API base URL. The callbacks finish the screen, show
            // an error toast that falls back to a fixed text when the message is empty, or open
            // the result screen.
            RequestBuilder.get(AdManager2.getApi().getBaseUrl(), StringFogHelper.decrypt(new byte[]{}, new byte[]{})).send(new ObjectCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFinish(boolean success) {
                    // An unsuccessful finish also tells the flow controller through
                    // finishWithState, while a successful one only closes this screen.
                    if (success) {
                        finish();
                    } else {
                        finishWithState(false);
                    }
                }

                @Override
                public void onError(int code, String msg, JSONObject object) {
                    ToastHelper.showCenterToast(TextUtils.isEmpty(msg) ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : msg);
                }

                @Override
                public void onSuccess(JSONObject om) {
                    Intent intent;
                    if (AdFlowController.getInstance().isMainMode()) {
                        intent = new Intent(contextRef.get(), app.core.newcomer.ui.dialog.NewcomerRewardResultActivity.class);
                    } else {
                        intent = new Intent(contextRef.get(), NewcomerRewardResultActivity.class);
                    }
                    // Passes the formatted amount and the unit text to the result screen.
                    intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringFogHelper.decrypt(new byte[]{}, new byte[]{}), amountYuan));
                    intent.putExtra(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), amountText);
                    startActivity(intent);
                    QfqStatistics.create(StringFogHelper.decrypt(new byte[]{}, new byte[]{})).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), om.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), true)).params(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), StringFogHelper.decrypt(new byte[]{}, new byte[]{})).send();
                }
            });
        } else {
            finishWithState(false);
        }
    }

    /**
     * Tells the flow controller how the dialog ended before finishing. isClose is true only for
     * the missing or invalid config cases in initAfterCreate.
     */
    private void finishWithState(boolean isClose) {
        AdFlowController.getInstance().onResume(isClose);
        finish();
    }

    /**
     * displayAd is ignored, so the close popup always ends the screen the same way.
     */
    private void closeWithoutReward(boolean displayAd) {
        finishWithState(false);
    }
}
