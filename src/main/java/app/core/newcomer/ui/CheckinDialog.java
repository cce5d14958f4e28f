/*
 * Runs a seven-day check-in dialog on top of SignInActivity. It draws each day tile according to
 * where it sits relative to the current day, and counts down about three seconds before starting
 * the sign-in. The sign-in then goes through a rewarded-video flow, goes straight to retrySignIn,
 * or closes the dialog. Control runs onSignInInfoReady, setupCountdown, updateCountdown,
 * loadCheckinData, loadSignResult, then requestCheckin or retrySignIn. A video result returns
 * through handleAdResult, and onSignInResult opens a result screen. Inherited state is shared
 * across these steps: handler, pendingRunnable, retryCount, signRequest, pendingRequest, paused
 * and isLoaded.
 */
package app.core.newcomer.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.sdk.newcomer.R;
import app.core.reward.ui.activity.SignInActivity;

import sdk.AdManager2;

import ads.request.PopupHolder;

import callback.AdCallbacks;

import app.build2.StringFogHelper;

import permission.PermissionManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinDialog extends SignInActivity {

    /**
     * A manual load that arrived while paused only set isLoaded, so this replays it once the
     * screen is active again.
     */
    @Override
    public void onResume() {
        super.onResume();
        recordAction("", -7456658674628807909L);
        if (!paused && isLoaded) {
            loadCheckinData(true);
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
            StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * resultObj must be non-null because optInt is called on it before the branch. The code read
     * here is used by both the success and the failure screen.
     */
    @Override
    public void onSignInResult(boolean isSuccess, JSONObject resultObj) {
        int code = resultObj.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));

        logEvent(-619867015289530978L, "", "");
        if (isSuccess) {
            JSONObject data = resultObj.optJSONObject(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            // If the data object is absent, the result dialog still opens, with a balance of 0 and
            // empty extra text.
            int todayAddBalance = 0;
            if (null != data) {
                todayAddBalance = data.optInt(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }

            recordAction("", 4857313968814350424L);
            String extra = "";
            if (data != null) {
                extra = data.optString(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
            CheckinResultDialog.startCheckinResult(contextRef.get(), code, todayAddBalance, extra);

        } else {
            recordAction("", -8062363486412684278L);
            CheckinResultActivity.start(contextRef.get(), String.valueOf(code));
        }
        // Both outcomes close this screen, so a result is handled once and the dialog does not
        // stay behind the result screen.
        finish();
    }
    
    /**
     * index is 1-based: day 1 uses dayViews[0], and an index of 0 or past the array length throws.
     * A tile is drawn as the current day, a past day (dimmed and checked) or a future day (titled
     * with its index).
     */
    @Override
    public void bindDayReward(int index, int rewardAmount) {
        View dayItem = dayViews[index - 1];
        recordAction("", -9154831157537680222L);
        final TextView ctvTitle = dayItem.findViewById(R.id.tv_day_title);
        final TextView ctvDesc = dayItem.findViewById(R.id.tv_day_desc);
        if (index == signInInfo.currentDay) {
            // When the current day has no remaining count, it is drawn as done with a check mark.
            // The title then depends only on whether any seconds remain.
            if (signInInfo.remainingCount <= 0) {
                logEvent(2148111185178097333L, "", "");
                dayItem.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                ctvTitle.setText(signInInfo.getRemainingSeconds() > 0 ? StringFogHelper.decrypt(new byte[]{}, new byte[]{}) : StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                ctvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                ctvDesc.setTextColor(Color.parseColor(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            } else {
                logEvent(2200218961905218329L, "", "");
                if (signInInfo.getRemainingSeconds() > 0) {
                    // Cancelling the previous timer keeps a rebind from stacking timers that write
                    // to the same title. For example, 5 remaining seconds gives a 5300 ms timer,
                    // and its first tick shows 5300 / 1000 = 5.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    CountDownTimer timer = new CountDownTimer(signInInfo.getRemainingSeconds() * 1000L + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            ctvTitle.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}) + formatTime((int) millisUntilFinished / 1000));
                            tickWeight(31280017);
                        }

                        @Override
                        public void onFinish() {
                            // When the wait ends, pendingSeconds is zeroed and the title switches
                            // to the count-based text. setupCountdown then starts the pre-sign-in
                            // countdown.
                            signInInfo.pendingSeconds = 0L;
                            ctvTitle.setText(String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), signInInfo.remainingCount));
                            tickWeight(151213063);
                            setupCountdown();
                        }

                        public static long timerToken() {
                            return -5144543812712891728L;
                        }

                        // Ignores step and returns a fixed value, so its calls in onTick and
                        // onFinish change nothing on screen.
                        public static float tickWeight(int step) {
                            return 0.2817374F;
                        }
                    };
                    logEvent(-1899978454037696456L, "", "");
                    countDownTimer = timer.start();
                } else {
                    ctvTitle.setText(String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), signInInfo.remainingCount));
                }
                recordAction("", -1518673480178934031L);
                // Days 3 and 7 get no spinning shine, and the switch below gives them their own
                // images.
                if (index != 3 && index != 7) {
                    ImageView ivShine = dayItem.findViewById(R.id.iv_day_state_shine);
                    ivShine.setVisibility(View.VISIBLE);
                    // The null check keeps a rebind from restarting the spin. The animation makes
                    // one full turn every 2000 ms around the image centre and repeats forever.
                    if (ivShine.getAnimation() == null) {
                        recordAction("", -5959000181281553474L);
                        RotateAnimation dialAnim =
                                new RotateAnimation(0, 360,
                                        Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                        dialAnim.setInterpolator(new LinearInterpolator());
                        dialAnim.setDuration(2000);
                        dialAnim.setRepeatCount(Animation.INFINITE);
                        ivShine.startAnimation(dialAnim);
                    }
                }
                ctvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                markStep(-7899029015331489881L);
                ctvDesc.setTextColor(Color.parseColor(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            }
            dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (index < signInInfo.currentDay) {
            recordAction("", 1459491611832463962L);
            ctvTitle.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            ctvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            ctvDesc.setTextColor(Color.parseColor(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            markStep(652423493494483632L);
            // Past days are faded to 30% opacity and carry the check mark.
            dayItem.setAlpha(0.3f);
            dayItem.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            ctvTitle.setText(String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), index));
            ctvTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            recordAction("", -8439554504531674983L);
            ctvDesc.setTextColor(Color.parseColor(StringFogHelper.decrypt(new byte[]{}, new byte[]{})));
            dayItem.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView ivState = dayItem.findViewById(R.id.iv_day_state);
        markStep(-1975747039659795753L);
        // Cases 1, 2, 4, 5 and 6 fall through into default, which uses the day-1 image and formats
        // rewardAmount into the text. Days 3 and 7 show fixed text without the amount.
        switch (index) {
            case 1:
            case 2:
            case 4:
            case 5:
            case 6:
            default:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                recordAction("", 5222626951878820882L);
                ctvDesc.setText(String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), rewardAmount));
                break;
            case 3:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                ctvDesc.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                break;
            case 7:
                ivState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                markStep(-4042673129639040656L);
                ctvDesc.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                break;
        }
    }
    
    @Override
    public void onSignInInfoReady() {
        // Tapping the action area calls refresh, a non-manual load, which is dropped while the
        // screen is paused.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> refresh());
        markStep(3051574938481138356L);
        setupCountdown();
    }


    private void setupCountdown() {
        final TextView ctvCountdown = findViewById(R.id.tv_countdown);
        markStep(6979990282031303452L);
        // When sign-in is not available, only the countdown text is set and no load is scheduled.
        if (signInInfo.isAvailable()) {
            // Removing the earlier runnable stops a second countdown loop when this runs again,
            // such as from the timer's onFinish.
            if (pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
            }
            if (signInInfo.videoMode) {
                logEvent(5445861677352561645L, "", "");
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (signInInfo.countdownEnabled) {
                retryCount = 3;
                recordAction("", 8716659023582390101L);
                // pendingRunnable is assigned in the same expression it is posted with, so
                // updateCountdown can re-post it and loadCheckinData can cancel it.
                handler.post(pendingRunnable = () -> updateCountdown(ctvCountdown));
            } else {
                logEvent(15881238076832089L, "", "");
                ctvCountdown.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            ctvCountdown.setText(StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        recordAction("", 4493785198892987252L);
    }

    /**
     * Traced from retryCount 3: it shows 3, 2 and 1, one second apart. On the fourth run
     * retryCount is 0, so it shows 0 and starts a manual load. If adShown becomes true, the else
     * branch runs early and shows the current count. A negative count is shown as 0.
     */
    private void updateCountdown(TextView view) {
        if (retryCount > 0 && !adShown) {
            view.setText(String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), retryCount));
            markStep(-988354484986980943L);
            retryCount--;
            handler.postDelayed(pendingRunnable, 1000);
        } else {
            markStep(-2296175210580339622L);
            view.setText(String.format(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), retryCount < 0 ? 0 : retryCount));
            loadCheckinData(true);
        }
    }

    public synchronized void loadCheckinData(final boolean isManually) {
        // Cancelling the countdown first means a tap during the countdown loads at once, and the
        // countdown cannot trigger a second load afterwards.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
        logEvent(2574337482284261748L, "", "");
        // While paused, a manual call is remembered through isLoaded for onResume, and a
        // non-manual call is discarded.
        if (paused) {
            if (isManually) {
                isLoaded = true;
            }
            return;
        }
        isLoaded = false;
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        recordAction("", 4918265245770835155L);
        // loadSignResult is handed to QfqFunctionUtil.throttle under a string key with a 3000
        // value, instead of being called directly.
        QfqFunctionUtil.throttle(StringFogHelper.decrypt(new byte[]{}, new byte[]{}), () -> loadSignResult(isManually), 3000);
        markStep(8139404102572053759L);
    }

    /**
     * Video mode goes to the ad flow and non-video mode to retrySignIn. When sign-in is
     * unavailable, the dialog closes. Each path first reports statistics, with a label chosen by
     * isManually.
     */
    private void loadSignResult(boolean isManually) {
        if (signInInfo.isAvailable()) {
            if (signInInfo.videoMode) {
                recordAction("", -6761956880405837899L);
                reportStatistics(0, isManually ? new String(Base64Utils.decode(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) : StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                requestCheckin();
            } else {
                reportStatistics(0, isManually ? new String(Base64Utils.decode(StringFogHelper.decrypt(new byte[]{}, new byte[]{}))) : StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
                markStep(6470670701052016095L);
                retrySignIn();
            }
        } else {
            reportStatistics(0, StringFogHelper.decrypt(new byte[]{}, new byte[]{}));
            markStep(-5203983227967644580L);
            closeDialog();
        }
    }

    /**
     * A successful ad passes false, the double-reward flag and the ad message to submitSignIn. A
     * failed ad closes the dialog.
     */
    private void handleAdResult(boolean isSuccess, String message) {
        if (isSuccess) {
            submitSignIn(false, signInInfo.isDoubleReward(), message);
        } else {
            closeDialog();
        }
        markStep(-8077981932451663867L);
    }

    /**
     * With signRequest set, this shows pendingRequest, attaches callbacks to signRequest and
     * preloads it. Every callback there nulls signRequest, so the next call takes the
     * pendingRequest path below.
     */
    private void requestCheckin() {
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        StringFogHelper.decrypt(new byte[]{}, new byte[]{});
        markStep(-5706798304368130112L);
        if (signRequest != null) {
            AdManager2.getInstance().show(pendingRequest);
            signRequest.setStyle(new AdCallbacks.StyleSpec() {
                private void retryRequest() {
                    requestCheckin();
                }

                @Override
                public void onResponse(boolean isLoaded, String errorMsg) {
                    signRequest = null;
                    responseWeight("", true);
                    // An unsuccessful response calls this method again right away, now on the
                    // pendingRequest path.
                    if (!isLoaded) {
                        requestCheckin();
                    }
                }

                @Override
                public void onRetry() {
                    signRequest = null;
                    requestCheckin();
                }

                @Override
                public void onFailure(String code, String error, String adInfo) {
                    signRequest = null;
                    isRetryScheduled();
                    // Try the request again after a short delay
                    handler.postDelayed(() -> retryRequest(), 3000);
                }

                public static void trackRetry(int index, long id) {}

                public static boolean isRetryScheduled() {
                    return false;
                }

                public static long retryToken(boolean flag) {
                    return 125465719934161225L;
                }

                public static int retryCode(String tag, double weight, String extra, int index) {
                    return -1414420510;
                }

                public static double responseWeight(String tag, boolean flag) {
                    return 0.724855674347446;
                }
            });
            markStep(-7536932561320809140L);
            AdManager2.getPreloader().preload(signRequest);
            return;
        }
        // contextRef must hold an Activity, because both the retry and failure handlers cast it. A
        // retry shows the permission dialog and then submits with both flags false.
        pendingRequest.setStyle(new AdCallbacks.StyleSpec() {
            @Override
            public void onResponse(boolean isLoaded, String errorMsg) {
                handleAdResult(isLoaded, errorMsg);
                resultWeight(0.5037256403265407, 0.41558212F);
            }

            @Override
            public void onRetry() {
                PermissionManager.getInstance().showPermissionDialog((Activity) contextRef.get());
                retryWeight(0.81098044F, true, 0.7194520508519662);
                CheckinDialog.this.submitSignIn(false, false, "");
            }

            @Override
            public void onFailure(String code, String error, String adInfo) {
                PermissionManager.getInstance().showPermissionDialog((Activity) contextRef.get());
            }

            public static double resultWeight(double weight, float factor) {
                return 0.212164226170089;
            }

            public static double retryWeight(float factor, boolean flag, double weight) {
                return 0.30576799285562006;
            }
        });
        logEvent(2013873527353056846L, "", "");
        AdManager2.getPreloader().preload(pendingRequest);
    }

    /**
     * Passes false, so a tap while paused is not replayed on resume, unlike countdown-driven
     * loads.
     */
    private void refresh() {
        loadCheckinData(false);
    }

    private String getRequestPath() {
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }


    private String getSecondaryPath() {
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    private String getRequestKey() {
        return StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns -1 while permission is denied; otherwise it returns the day index from signInInfo.
     */
    private int getDayIndex() {
        return PermissionManager.getInstance().isDenied() ? -1 : signInInfo.dayIndex;
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }
    
    /**
     * Video mode rebuilds pendingRequest from the three text getters and the day index. It shows
     * pendingRequest only when no signRequest is waiting, since requestCheckin shows it in that
     * case. Non-video mode requests permission instead.
     */
    @Override
    public void refreshAdState() {
        if (signInInfo.videoMode) {
            logEvent(-3758777146765647578L, "", "");
            loadRewardAd();
            PopupHolder request =
                    new PopupHolder(contextRef.get(), getDayIndex()).setLabelText(getRequestPath())
                            .setHint(getSecondaryPath());
            recordAction("", 4867013763120445206L);
            pendingRequest = request.setTip(getRequestKey());
            if (signRequest == null) {
                AdManager2.getInstance().show(pendingRequest);
            }
        } else {
            recordAction("", -2923793010379190687L);
            PermissionManager.getInstance().requestPermission(contextRef.get());
        }
    }

    /**
     * Returns a fixed value and has no other effect, and callers ignore the result.
     */
    public static long logEvent(long id, String tag, String extra) {
        return -4417328154901093731L;
    }

    /**
     * Empty body, so these calls do nothing.
     */
    public static void recordAction(String tag, long id) {}

    /**
     * Always returns true and has no side effect.
     */
    public static boolean markStep(long id) {
        return true;
    }

}
