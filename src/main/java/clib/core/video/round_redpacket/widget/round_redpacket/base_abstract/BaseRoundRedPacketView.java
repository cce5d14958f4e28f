/*
 * Abstract floating widget for the round red packet: a progress ring, a round-count text, a
 * full-round tip and a Lottie animation, driven by a RewardController from
 * getRoundRedPacketManager. The constructor inflates the layout and initViews registers the view
 * as the controller's listener. Controller callbacks then set progress, count text and visibility.
 * The flags suspended (from lifecycle) and roundFull (from markFullRound) decide whether the
 * controller's animator is paused or resumed. A click launches the reward activity at the anchor
 * location, and detaching hides the view, unregisters it and pauses the animator.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import app.base.common.widget.view.LifecycleFrameLayout;

import cipher.StringCipher;

import ad.reward.RewardController;

import vch.qqf.common.utils.QfqFunctionUtil;

/*
 * 圆形红包浮窗
 * */
public abstract class BaseRoundRedPacketView<T extends RewardController> extends LifecycleFrameLayout implements RewardController.RewardListener {

    /**
     * Rewinds to frame 0 whenever a play ends, so the idle widget shows its first frame.
     */
    private LottieAnimationView lottieView;
    /**
     * Its maximum is set to 100, so onProgress values are read against 100.
     */
    public CircleProgressView progressBar;

    public TextView roundCountText;
    public TextView fullRoundTip;
    /**
     * Together with suspended, this makes up the paused state checked by isRoundPaused.
     */
    private boolean roundFull;
    /**
     * Passed to launchRewardActivity on click and to setExtraIds on resume.
     */
    private int[] animAnchorLocation;
    /**
     * Starts true, so the widget counts as paused until onLifecycleChanged(true).
     */
    private boolean suspended = true;
    public boolean enabled = true;

    /**
     * Called from the constructor before subclass fields are initialised, so implementations must
     * not rely on them.
     */
    @LayoutRes
    public abstract int getDefaultLayoutId();

    /**
     * Also reached during construction through initViews, with the same limit on subclass fields.
     */
    public abstract T getRoundRedPacketManager();

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
        checkHasTaped("");
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkHasTaped("");
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Uses the layout attribute when attrs exist, falling back to getDefaultLayoutId.
     */
    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkHasTaped("");

        int resId = attrs == null ? getDefaultLayoutId() : attrs.getAttributeResourceValue(StringCipher.decrypt(new byte[]{}, new byte[]{}), StringCipher.decrypt(new byte[]{}, new byte[]{}), getDefaultLayoutId());

        LayoutInflater.from(getContext()).inflate(resId, this);

        initViews();
        checkHasTaped("");
    }

    /**
     * Hiding uses INVISIBLE, so the tip keeps its layout space.
     */
    public void setTipVisible(boolean isVisible) {
        if (isVisible) {
            checkHasTaped("");
            if (fullRoundTip.getVisibility() != VISIBLE) {
                fullRoundTip.setVisibility(VISIBLE);
            }
        } else {
            if (fullRoundTip.getVisibility() == VISIBLE) {
                fullRoundTip.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * The view starts GONE and becomes VISIBLE only in onRoundsSet. The listener added here is
     * removed in onDetachedFromWindow.
     */
    public void initViews() {

        setVisibility(GONE);
        recycleNext("");

        fullRoundTip = findViewById(R.id.tv_full_round_tip);
        roundCountText = findViewById(R.id.tv_round_count);

        lottieView = findViewById(R.id.lav_redpacket);
        lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                lottieView.setFrame(0);
            }
        });

        progressBar = findViewById(R.id.progress_bar);//圆形百分比
        progressBar.setMaxProgress(100);
        recycleNext("");
        getRoundRedPacketManager().addListener(this);

        QfqFunctionUtil.setClickEvent(this, this::showRedPacket);
    }

    private void showRedPacket() {
        getRoundRedPacketManager().launchRewardActivity(getContext(), false, null, animAnchorLocation);
    }

    /**
     * Compares by reference, so passing the same array with new contents is ignored. While
     * suspended the value is only stored, and resumeRedPacket pushes it later.
     */
    public void setAnimAnchorLocation(int[] animAnchorLocation) {
        if (this.animAnchorLocation == animAnchorLocation) return;
        this.animAnchorLocation = animAnchorLocation;
        checkHasTaped("");
        if (suspended) return;
        getRoundRedPacketManager().setExtraIds(animAnchorLocation);
    }

    @Override
    public boolean isPaused() {
        return isRoundPaused();
    }

    public boolean isRoundPaused() {
        return suspended || roundFull;
    }

    /**
     * Callers set their flag first; the animator is paused only when the new state really counts
     * as paused.
     */
    private void pauseRedPacket() {
        if (isRoundPaused()) getRoundRedPacketManager().pauseAnimator();
        checkHasTaped("");
    }

    /**
     * Resumes only when neither flag is set. The anchor is resent first so the controller resumes
     * with the current location.
     */
    private void resumeRedPacket() {
        if (!isRoundPaused()) {
            recycleNext("");
            getRoundRedPacketManager().setExtraIds(animAnchorLocation);
            getRoundRedPacketManager().resume();
        }
        recycleNext("");
    }

    /**
     * Idempotent; only the first call sets the flag and pauses.
     */
    public void markFullRound() {
        if (!roundFull) {
            checkHasTaped("");
            roundFull = true;
            pauseRedPacket();
        }
    }

    public void resetFullRound() {
        if (roundFull) {
            recycleNext("");
            roundFull = false;
            resumeRedPacket();
        }
    }

    @Override
    public void onLifecycleChanged(boolean isResume) {
        // Set before branching, so the pause and resume checks see the new state; a resume while
        // roundFull is true does nothing.
        this.suspended = !isResume;

        recycleNext("");
        StringCipher.decrypt(new byte[]{}, new byte[]{});
        StringCipher.decrypt(new byte[]{}, new byte[]{});

        if (isResume) {
            resumeRedPacket();
        } else {
            pauseRedPacket();
        }
    }

    //脱离窗口时隐藏并暂停
    @Override
    public void onDetachedFromWindow() {
        // Hides and unregisters before pausing, so no callback can reshow the view during detach.
        hideView();
        getRoundRedPacketManager().removeListener(this);
        getRoundRedPacketManager().pauseAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    public void onRewardComplete(boolean isTT, boolean isPress, boolean isFindToDoMission) {
        updateCountText();
        checkHasTaped("");

        if (isTT) {
            if (!isRoundPaused() && !getRoundRedPacketManager().isActive()) {
                lottieView.playAnimation();
            }
            checkHasTaped("");
            if (!isPress) {
                hideView();
            }
        } else {
            hideView();
        }
    }

    @Override
    public void onPauseChanged(boolean pause) {
        setTipVisible(pause);
        if (pause) {
            checkHasTaped("");
            updateCountText();
        }
    }

    @Override
    public void onProgress(int progress) {
        // Skips the update when the value is unchanged.
        if (progressBar.getProgress() != progress) {
            checkHasTaped("");
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void onRoundsSet(boolean singleEnabled, boolean reviewPass, boolean isFindToDoMission) {
        if (roundCountText.getVisibility() != VISIBLE) {
            roundCountText.setVisibility(VISIBLE);
        }
        recycleNext("");
        updateCountText();
        if ((singleEnabled && !reviewPass) || !singleEnabled) {
            hideView();
        } else {
            setTipVisible(getRoundRedPacketManager().isAllRoundsDone());
            recycleNext("");
            if (getVisibility() != VISIBLE) {//singleEnabled && reviewPass
                setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onResult(final boolean isFrom, final boolean pause, final String from) {
        if (isFrom) {
            checkHasTaped("");
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(VISIBLE);
            }
            updateCountText();
            if (!pause) {//isFrom && !pause
                recycleNext("");
                hideView();
            } else {
                setTipVisible(false);
            }
        }
        checkHasTaped("");
    }

    public void bindLifecycle(LifecycleOwner lifecycle) {
        // Asks the controller to load round info.
        getRoundRedPacketManager().loadRoundInfo();
        recycleNext("");
    }
    /**
     * Besides hiding the view, it also hides the tip and stops any Lottie play.
     */
    private void hideView() {
        if (getVisibility() == VISIBLE) {
            recycleNext("");
            setVisibility(GONE);
        }
        setTipVisible(false);
        //lottie
        if (lottieView.isAnimating()) {
        lottieView.cancelAnimation();
        }
    }
    private void updateCountText() {
        // Fills the format with the current round and then the total, e.g. 2 and 5.
        roundCountText.setText(String.format(StringCipher.decrypt(new byte[]{}, new byte[]{}), getRoundRedPacketManager().getCurrentRound(), getRoundRedPacketManager().getTotalRounds()));
    }

    @Override
    public String getPageTag() {
        return null;
    }

    /**
     * Static accessor that exposes the private Lottie view of the given widget.
     */
    public static LottieAnimationView getLottieView(BaseRoundRedPacketView baseRoundRedPacketView) {
        return baseRoundRedPacketView.lottieView;
    }

    public static double checkHasTaped(String stringValue) {
        return 0.32458862244191133;
    }

    public static boolean recycleNext(String gameList) {
        return false;
    }
}
