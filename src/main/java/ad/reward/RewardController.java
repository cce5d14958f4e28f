/*
 * Drives a round-based progress cycle in which one 0 to 100 ValueAnimator runs once per round.
 * Each end that was not cancelled either asks the subclass's loader for a reward or, once
 * currentRound reaches totalRounds, pauses listeners, schedules a launch or a config check, and
 * shows an ad on the top activity. loadRoundInfo fetches the round count from the ad server and
 * hands it to setRounds, which resets currentRound and restarts the animator. The animator is only
 * built by addListener, so the paths that start it rely on a listener having been added first. A
 * timer that fires while every listener is paused is held in pendingRestart until resume.
 */
package ad.reward;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import cipher.StringCipher;

import sdk.AdManager2;
import sdk.HttpCallbacks;

import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import model.MessageEvent;
import round.RoundInfo;

/**
 * 按轮次驱动进度动画：每轮动画结束后请求奖励，轮次用完后展示广告并拉起奖励页面
 */
public abstract class RewardController {
    /**
     * When true, requestReward reports success without the loader, and finishing all rounds calls
     * loadConfig instead of posting the 10-second timer.
     */
    private boolean active;
    /**
     * -1 means no rounds are set (see hasRound); otherwise it counts finished rounds and is
     * compared against totalRounds.
     */
    private int currentRound = -1;
    private Handler handler;
    private int progress;
    /**
     * Set when a timer fires while every listener is paused; resume consumes it and launches the
     * reward page 200 ms later.
     */
    private boolean pendingRestart;
    public int totalRounds;
    private ValueAnimator progressAnimator;
    private final String rewardShownKey = StringCipher.decode(new byte[]{}, new byte[]{});
    private boolean firstLaunch;
    private Runnable timerTask;
    /**
     * Counts failed loadRoundInfo attempts; setRounds resets it to 0.
     */
    private int retryCount;
    /**
     * Consecutive reward-request failures; once it passes 3 the rounds are reset and reloaded.
     */
    private int errorCount;

    private List<RewardListener> listeners = new ArrayList<>();
    private int[] extraIds;

    public RewardController() {
        // True only when the configured round count is zero or less and the stored MMKV flag is
        // still false.
        firstLaunch = AdManager2.getConfig().getRoundCount() <= 0 && !MMKV.defaultMMKV().decodeBool(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Reuses a single Runnable so removeCallbacks can drop the earlier post, so a second call
     * restarts the delay rather than queuing a second launch.
     */
    private void postTimer(long delay) {
        if (timerTask == null) {
            timerTask = () -> onTimerFire();
        }
        getHandler().removeCallbacks(timerTask);
        getHandler().postDelayed(timerTask, delay);
    }
    /**
     * An empty listener list also returns true, so with no listeners the controller acts as
     * paused.
     */
    private boolean allListenersPaused() {
        for (RewardListener listener : listeners) {
            if (!listener.isPaused()) return false;
        }
        return true;
    }

    /**
     * Same as onTimerFire but without the disabled-config check; resume posts it.
     */
    private void onRetryFire() {
        if (allListenersPaused()) {
            pendingRestart = true;
            return;
        }
        launchRewardActivity(ActivityUtils.getTopActivity(), true, null, extraIds);
    }

    private void onTimerFire() {
        if (AdManager2.getConfig().isDisabled()) return;
        if (allListenersPaused()) {
            pendingRestart = true;
            return;
        }
        launchRewardActivity(ActivityUtils.getTopActivity(), true, null, extraIds);
    }

    private void onAnimationUpdate(ValueAnimator animator) {
        // The cast holds because the animator is built with ofInt, so each value is an Integer
        // from 0 to 100.
        progress = (int) animator.getAnimatedValue();
        for (RewardListener listener : listeners) {
            listener.onProgress(progress);
        }
    }

    /**
     * The remote value is in seconds; missing, zero or negative falls back to 5, and 8 for example
     * gives 8000 ms.
     */
    private void applyDuration(JSONObject json) {
        int duration = json != null ? json.optInt(StringCipher.decode(new byte[]{}, new byte[]{})) : 0;
        if (duration <= 0) {
            duration = 5;
        }
        progressAnimator.setDuration(duration * 1000);
    }

    private void resetProgress() {
        if (progressAnimator.isRunning() || progressAnimator.isPaused()) {
            // cancel sets the listener's cancelled flag, so the following onAnimationEnd returns
            // without advancing the round.
            progressAnimator.cancel();
        }
        progress = 0;
    }

    private void cancelPending() {
        if (pendingRestart) {
            pendingRestart = false;
        }
        if (timerTask != null) {
            getHandler().removeCallbacks(timerTask);
        }
    }

    /**
     * Created lazily with the no-argument constructor, so it binds to the looper of the first
     * thread that calls this.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }


    private void requestReward() {
        // With active set or no loader, listeners get an immediate success and the next round
        // starts without a network call.
        if (active || getLoader() == null) {
            for (RewardListener listener : listeners) {
                listener.onRewardComplete(true, true, false);
            }
            restartProgress();
        } else {
            getLoader().send(new HttpCallbacks.ObjectCallback<MessageEvent>() {

                @Override
                public Class<MessageEvent> getClazz() {
                    return MessageEvent.class;
                }

                @Override
                public void onSuccess(MessageEvent msg) {
                    errorCount = 0;
                    // A null message counts as success. A failure clears the rounds, so the
                    // restartProgress in onFinish finds no round and leaves the animator stopped.
                    boolean result = msg == null || msg.isSuccess();
                    if (!result) {
                        resetRounds();
                    }
                    for (RewardListener listener : listeners) {
                        listener.onRewardComplete(true, result, false);
                    }
                }

                @Override
                public void onFailure(int code, String msg, JSONObject json) {
                    if (!TextUtils.isEmpty(msg) && msg.contains(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        ToastHelper.showCenterToast(StringCipher.decode(new byte[]{}, new byte[]{}));
                    } else {
                        ToastHelper.showCenterToast(msg);
                    }
                    // The pre-increment makes the first three failures roll back currentRound, and
                    // only the fourth consecutive failure resets rounds and reloads round info
                    // after 1 s.
                    boolean shouldRetry = ++errorCount > 3;
                    if (shouldRetry) {
                        resetRounds();
                        getHandler().postDelayed(() -> retry(), 1000);
                    } else {
                        // Undoes the increment from onAnimationEnd so the same round plays again.
                        currentRound--;
                    }
                    for (RewardListener listener : listeners) {
                        listener.onRewardComplete(false, true, shouldRetry);
                    }
                }

                @Override
                public void onFinish(boolean success) {
                    // Runs after either success or failure, so a new round animation starts in
                    // both cases when rounds remain.
                    restartProgress();
                }
            });
        }
    }

    public abstract RequestBuilder getLoader();

    public abstract Intent createIntent(Context context);

    private void setupAnimator() {
        if (progressAnimator == null) {
            progress = 0;
            // Built once; the 5 s default is replaced by applyDuration when the remote config is
            // ready.
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(5000);
            AdManager2.getRemoteConfig().whenReady(json -> applyDuration(json));
            progressAnimator.addUpdateListener(animator -> onAnimationUpdate(animator));

            progressAnimator.addListener(new AnimatorListenerAdapter() {

                // Cleared on each start, so only the run that was actually cancelled is skipped at
                // its end.
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    cancelled = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cancelled) {
                        return;
                    }
                    // For example, with totalRounds 3 and currentRound 2, the increment gives 3
                    // and isAllRoundsDone becomes true.
                    currentRound++;
                    if (isAllRoundsDone()) {
                        for (RewardListener listener : listeners) {
                            listener.onPauseChanged(true);
                        }

                        // Captured at round end so the deferred ad callback uses the activity that
                        // was on top then.
                        Activity topActivity = ActivityUtils.getTopActivity();
                        if (!active) {
                            postTimer(1000 * 10);
                        } else {
                            loadConfig();
                        }
                        AdManager2.getRemoteConfig().whenReady(json -> {
                            // A boolean from the remote config chooses between show and
                            // showFallback.
                            boolean landscape = json != null && json.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}));
                            if (landscape) {
                                AdManager2.getAdShower().show(topActivity, StringCipher.decode(new byte[]{}, new byte[]{}));
                            } else {
                                AdManager2.getAdShower().showFallback(topActivity, StringCipher.decode(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        requestReward();
                    }
                }

            });
        }
    }

    private void resetRounds() {
        totalRounds = 0;
        currentRound = -1;
    }

    private boolean hasRound() {
        return currentRound != -1;
    }


    /**
     * The stored ids are attached when the timer or resume launches the reward page.
     */
    public void setExtraIds(int[] extraIds) {
        if (this.extraIds != extraIds) {
            this.extraIds = extraIds;
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Always zeroes progress but only starts when rounds exist. If every listener is paused, it
     * starts and pauses at once, leaving progress at 0 until resume.
     */
    private void restartProgress() {
        resetProgress();
        if (hasRound() && totalRounds > 0) {
            boolean paused = allListenersPaused();
            progressAnimator.start();
            if (paused) {
                progressAnimator.pause();
            }
        }
    }

    private void retry() {
        loadRoundInfo();
    }

    public void loadRoundInfo() {
        // On success, errorCount is cleared and the enabled flag and per-round count go to
        // setRounds; a null body disables rounds.
        RequestBuilder builder = RequestBuilder.post(AdManager2.getServer().getBaseUrl(), StringCipher.decode(new byte[]{}, new byte[]{}));
        builder.send(new HttpCallbacks.ObjectCallback<RoundInfo>() {

            @Override
            public Class<RoundInfo> getClazz() {
                return RoundInfo.class;
            }

            @Override
            public void onSuccess(RoundInfo info) {
                if (errorCount > 0) {
                    errorCount = 0;
                }
                if (info == null) {
                    setRounds(false, 0);
                } else {
                    setRounds(info.isEnabled(), info.roundpercount);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject json) {
                // retryCount 0 to 3 schedules retries after 0, 500, 1000 and 1500 ms; the fifth
                // consecutive failure, with retryCount 4, gives up.
                if (retryCount <= 3) {
                    // 重试计数已被 setRounds 清零时不再重试
                    getHandler().postDelayed(() -> {
                        if (retryCount != 0) retry();
                    }, 500 * retryCount);
                } else {
                    // Giving up clears rounds and progress and reports ok=false to listeners.
                    resetRounds();
                    resetProgress();
                    for (RewardListener listener : listeners) {
                        listener.onRoundsSet(false, false, false);
                    }
                }
                retryCount++;
            }
        });
    }

    public void pauseAnimator() {
        // A single unpaused listener keeps the animator running.
        if (allListenersPaused() && progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.pause();
        }
    }

    public void resume() {
        // Resumes only when some listener is unpaused and rounds are set; a deferred timer launch
        // is replayed through onRetryFire.
        if (!allListenersPaused() && hasRound() && totalRounds > 0) {
            if (progressAnimator != null && progressAnimator.isPaused()) {
                progressAnimator.resume();
            }
            if (pendingRestart) {
                cancelPending();
                getHandler().postDelayed(() -> onRetryFire(), 200);
            }
        }
    }

    /**
     * 设置轮次并重启进度动画
     */
    public void setRounds(boolean active, int round) {
        // showed is true only when the count changed or no round was set, so repeating the same
        // count leaves a running animation untouched.
        boolean showed = false;
        retryCount = 0;
        if (!active || round <= 0) {
            resetRounds();
            resetProgress();
        } else {
            if (totalRounds != round || !hasRound()) {
                showed = true;
                totalRounds = round;

                if (AdManager2.getConfig().getRoundCount() <= 0 && firstLaunch) {
                    // On first launch, currentRound starts at the last round, so one animation
                    // finishes them all: round 4 gives currentRound 3, and after one end 4 >= 4.
                    currentRound = totalRounds - 1;
                } else {
                    firstLaunch = false;
                    currentRound = 0;
                }
                restartProgress();
            }
        }
        // Listeners get ok=true even when rounds were just disabled.
        for (RewardListener listener : listeners) {
            listener.onRoundsSet(true, active, showed);
        }
    }

    public void addListener(RewardListener listener) {
        // Duplicates are ignored; the first add builds the animator, and each new listener gets
        // the current progress at once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            setupAnimator();
            listener.onProgress(progress);
        }
    }

    public void removeListener(RewardListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
        // Removing the last listener drops every pending post, including the timer and the retry
        // lambdas.
        if (listeners.size() == 0) {
            getHandler().removeCallbacksAndMessages(null);
        }
    }

    public int getCurrentRound() {
        return currentRound;
    }

    public int getTotalRounds() {
        return totalRounds;
    }

    /**
     * With no rounds set (totalRounds 0, currentRound -1) this is false, since -1 < 0.
     */
    public boolean isAllRoundsDone() {
        return currentRound >= totalRounds;
    }

    public void loadConfig() {
        AdManager2.getRemoteConfig().whenReady(json -> onConfigLoaded(json));
    }

    private void onConfigLoaded(JSONObject json) {
        // The timer is posted only when the nested object exists and its flag is true, launching
        // the page after 5 s.
        JSONObject downloadInfo = json == null ? null : json.optJSONObject(StringCipher.decode(new byte[]{}, new byte[]{}));
        if (downloadInfo != null && downloadInfo.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            postTimer(5000);
        }
    }

    public void onRewardResult(boolean result, boolean showReward, String message) {
        // A success cancels any pending launch and restarts from round 0. On first launch it
        // stores true under rewardShownKey if not already stored and clears firstLaunch.
        if (result) {
            cancelPending();
            currentRound = 0;
            if (firstLaunch && !MMKV.defaultMMKV().decodeBool(rewardShownKey)) {
                MMKV.defaultMMKV().encode(rewardShownKey, true);
                firstLaunch = false;
            }
            restartProgress();
        }
        for (RewardListener listener : listeners) {
            listener.onResult(result, showReward, message);
        }
    }


    // 5个大写字母 + 3个数字
    public String generateRandomCode() {
        String code = "";
        for (int i = 0; i < 5; i++) {
            // Math.random()*26 truncates to 0 to 25, so adding 65 gives 'A' to 'Z'; the digit loop
            // adds 48 to get '0' to '9'.
            char c = (char) (Math.random() * 26 + 65);
            code += c;
        }

        for (int i = 0; i < 3; i++) {
            char c = (char) (Math.random() * 10 + 48);
            code += c;
        }

        return code;
    }

    /**
     * Passes null extra ids, so no id array is attached.
     */
    public void launchReward(Context context, boolean vip, String msg) {
        launchRewardActivity(context, vip, msg, null);
    }

    public void launchRewardActivity(Context context, boolean vip, String msg, int[] extraIds) {
        // A launch without a message clears any pending timer launch first.
        if (TextUtils.isEmpty(msg)) cancelPending();

        // Without a message, a non-vip caller with rounds left only gets a toast formatted with
        // totalRounds, and no page opens.
        if (!isAllRoundsDone() && TextUtils.isEmpty(msg) && !vip) {
            ToastHelper.showCenterToast(String.format(StringCipher.decode(new byte[]{}, new byte[]{}), totalRounds));
            return;
        }

        // The subclass supplies the target page; the vip flag, firstLaunch and msg are always
        // attached, and the ids only when non-null.
        Intent intent = createIntent(context);

        if (extraIds != null) intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), extraIds);
        intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), vip)
                .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), firstLaunch)
                .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), msg);
        context.startActivity(intent);
    }

    /**
     * isPaused feeds allListenersPaused. onRewardComplete reports whether the call succeeded,
     * whether the reward succeeded, and whether a reload was scheduled.
     */
    public interface RewardListener {
        void onRoundsSet(boolean ok, boolean active, boolean showed);

        String getPageTag();

        void onPauseChanged(boolean paused);

        void onProgress(int percent);

        void onRewardComplete(boolean callbackSuccess, boolean success, boolean retry);

        boolean isPaused();

        void onResult(boolean result, boolean reward, String msg);
    }

}
