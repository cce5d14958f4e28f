/*
 * Drifts this view diagonally inside a rectangle and bounces it off the edges. scheduleShow places
 * the view at a random spot or at the top-right corner, waiting for a layout pass when no range is
 * known yet. startAnimation then runs a linear x animation whose update callback derives y from
 * the distance covered and a random angle. When y hits the bottom or top limit, or x reaches its
 * target, the animator ends and its end listener starts a fresh leg from the current spot. This
 * repeats until stopAnimation sets stopped and drops the listeners, while visibility changes and a
 * bound lifecycle drive stop, pause and resume.
 */
package app.base.common.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 弹窗
 */
public class FloatingView extends RelativeLayout {

    /**
     * Source for the random start position and for each leg's angle.
     */
    private final Random random = new Random();
    /**
     * Bounds the view's x and y. It stays empty until setMovingRange gives a non-empty rect or
     * ensureMovingRange fills it from the parent, and scheduleShow uses that emptiness to decide
     * whether to wait for layout.
     */
    private final Rect movingRange;

    // 当前动画
    private ValueAnimator animator;

    // 运动参数
    private int startX;         // 起点x
    private int startY;         // 起点y
    /**
     * True sends the next leg toward movingRange.left, false toward the right limit; updateTargetX
     * changes it only when x sits exactly at a limit.
     */
    private boolean movingRight;// 是否右移
    /**
     * Degrees, re-picked per leg in the range 30 to 69. The vertical step is the horizontal travel
     * divided by tan(angle), so larger angles give flatter paths.
     */
    private int angle = 60;     // 斜向移动角度
    /**
     * While set, further scheduleShow calls return at once, which also stops showNow's own
     * setVisibility(VISIBLE) from re-entering; stopAnimation or the end of a stopped animator
     * clears it.
     */
    private boolean showPending;// 待显示状态

    /**
     * False while y grows (moving down), true while it shrinks; onAnimationUpdate flips it at the
     * bottom or top limit.
     */
    private boolean reversed;

    private int endX;

    /**
     * Upper bound in milliseconds on one leg's duration.
     */
    private long maxDuration = 5000;
    /**
     * Read by the end listener: true ends the cycle instead of starting the next leg.
     */
    private boolean stopped;

    public FloatingView(@NonNull Context context) {
        this(context, null);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FloatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.movingRange = new Rect();
        setTranslationZ(10);
    }

    // 关联生命周期影响
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    /**
     * Replaces any earlier observer on the lifecycle it was bound to, and a null lifecycle is
     * ignored. Movement pauses on ON_PAUSE and resumes on ON_RESUME.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                // boundLifecycle is the lifecycle the previous observer was added to, so it is
                // removed from there before the new one is bound.
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            // The cast turns the method reference into a LifecycleEventObserver, so every event
            // reaches onLifecycleEvent.
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            lifecycle.addObserver(lifecycleObserver);
            boundLifecycle = lifecycle;
        }
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 计划显示
     *
     * @param random 是否随机位置
     */
    public void scheduleShow(boolean random) {
        if (showPending) {
            return;
        }
        // Hidden first so the view is not seen at its old spot before random placement; through
        // the override this also stops any current leg, which is why the flags are set again right
        // after.
        if (random) {
            setVisibility(View.INVISIBLE);
        }
        showPending = true;
        this.stopped = false;

        // With no range yet, the view's size and parent are only reliable after layout, so showing
        // waits for the next global layout, and the listener removes itself so it runs once.
        if (this.movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showNow(random);
                }
            });
        } else {
            showNow(random);
        }
    }

    private void showNow(boolean random) {
        ensureMovingRange();
        if (random) {
            setRandomPosition();
        } else {
            moveToCorner();
        }
        // Through the override this clears stopped and calls scheduleShow(false), which returns at
        // once because showPending is already true.
        setVisibility(View.VISIBLE);
        startAnimation();
    }

    public void setMovingRange(Rect rect) {
        if (rect != null && !rect.isEmpty()) {
            this.movingRange.set(rect);
        }
    }

    private void ensureMovingRange() {
        // Falls back to the parent's visible rect in the parent's own coordinates; a rect given by
        // setMovingRange is kept.
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    private void setRandomPosition() {
        int width = getWidth();
        int height = getHeight();
        // maxX is the span of valid left edges: a 1000-wide range and a 200-wide view give 800, so
        // x lands in [left, left + 800). An axis where the view does not fit keeps its current
        // coordinate.
        int maxX = movingRange.width() - width;
        int maxY = movingRange.height() - height;
        if (maxX > 0) {
            int startX = movingRange.left + random.nextInt(maxX);
            setX(startX);
        }
        if (maxY > 0) {
            int startY = (movingRange.top) + random.nextInt(maxY);
            setY(startY);
        }
    }

    private void moveToCorner() {
        int width = getWidth();
        int height = getHeight();
        // Uses the absolute right and bottom: right 1080 and width 200 give x 880, which
        // updateTargetX recognises as the right limit, so the first leg heads left.
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        if (maxX > 0) {
            // Right limit of the range, at its top.
            setX(maxX);
        }
        if (maxY > 0) {
            setY(movingRange.top);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping drops the listeners so no leg restarts on a detached view; boundLifecycle is
        // kept so onAttachedToWindow can add the observer again.
        stopAnimation();
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state ends movement; becoming visible restarts the show at the corner
        // unless a show is already pending.
        if (visibility != View.VISIBLE) {
            stopAnimation();
        } else {
            this.stopped = false;
            scheduleShow(false);
        }
    }

    /**
     * 开始或重新开始动画
     */
    private void startAnimation() {
        // Movement needs room on both axes; otherwise no animator is started.
        if (movingRange.width() > getWidth() && movingRange.height() > getHeight()) {
            if (animator != null) {
                // Listeners are removed before cancel so the old end listener does not start yet
                // another leg.
                animator.removeAllListeners();
                if (animator.isRunning()) {
                    animator.cancel();
                }
                animator = null;
            }
            this.startY = (int) getY();
            this.angle = random.nextInt(40) + 30;
            updateTargetX();
            animator = ObjectAnimator.ofInt(startX, endX);
            int travelDistance = Math.abs(this.startX - this.endX);
            // 持续时间按照速度和移动距离算得
            long duration = Math.min((long) (travelDistance / 0.05 * 0.3), maxDuration);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> onAnimationUpdate(travelDistance, animation));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Each end that is not a stop starts the next leg from the current position,
                    // both when x reached endX and when the leg was cancelled at a vertical limit.
                    if (FloatingView.this.stopped) {
                        FloatingView.this.showPending = false;
                    } else {
                        restartMove(FloatingView.this);
                    }
                }
            });
            animator.start();
        }
    }

    private void onAnimationUpdate(int travelDistance, ValueAnimator animation) {
        int cx = (int) animation.getAnimatedValue();
        setX(cx);
        // The horizontal distance covered so far in this leg, positive in either direction.
        int traveled;
        if (movingRight) {
            traveled = startX - cx;
        } else {
            traveled = cx - startX;
        }
        // y moves from the leg's startY by traveled / tan(angle), upward when reversed. For
        // example, 120 px traveled moves y by 120 px at 45 degrees and by about 69 px at 60
        // degrees.
        double traveledDis = this.reversed ? this.startY - traveled / Math.tan(Math.toRadians(this.angle))
                : this.startY + traveled / Math.tan(Math.toRadians(this.angle));

        int cy = (int) traveledDis;
        setY(cy);

        // 下沉 -> 上浮
        if (!this.reversed && cy >= (movingRange.bottom - getHeight())) {
            // The cancel below fires the end listener, which starts a new leg from here with
            // reversed now true, so y heads back up.
            this.reversed = true;
            animator.cancel();
        }
        // 上浮 -> 下沉
        if (this.reversed && cy <= movingRange.top) {
            // Same at the top limit: the restarted leg moves down again.
            this.reversed = false;
            animator.cancel();
        }

    }

    private void updateTargetX() {
        int width = getWidth();
        float x = getX();
        // Only an x at the left or the right limit sets the direction. Any other x keeps the
        // previous one.
        if (x == movingRange.left) {
            movingRight = false;
        }
        if (x == movingRange.right - width) {
            movingRight = true;
        }
        this.startX = (int) x;
        // In a 0..1080 range with a 200-wide view, x 880 sets movingRight and endX 0, while x 0
        // gives endX 880. A leg cut short mid-range keeps its direction.
        if (movingRight) {
            this.endX = movingRange.left;
        } else {
            this.endX = movingRange.right - width;
        }
    }

    /**
     * 暂停动画
     */
    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }


    /**
     * 停止动画
     */
    public void stopAnimation() {
        // Flags are set and listeners removed before cancel, so neither the end listener nor the
        // pending guard keeps the view moving, and a later scheduleShow can start again.
        this.stopped = true;
        this.showPending = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public boolean isMoving() {
        // A paused animator counts as not moving.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public static boolean isStopped(FloatingView instance) {
        return instance.stopped;
    }

    public static void restartMove(FloatingView instance) {
        instance.startAnimation();
    }

    public static void showDeferred(FloatingView instance, boolean random) {
        instance.showNow(random);
    }

    public static boolean setShowPending(FloatingView instance, boolean pending) {
        // Returns the value just assigned.
        return instance.showPending = pending;
    }
}
