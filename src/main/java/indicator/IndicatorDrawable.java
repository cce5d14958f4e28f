/*
 * Draws a looping loading indicator as a Drawable whose frames come from a subclass. draw passes
 * the shared fill paint to drawAnimator, and start builds the subclass's animators once, attaches
 * any update listeners registered through putUpdateListener, starts them and invalidates. Bounds
 * changes are copied into the public bounds rect, which the size and center getters read, so
 * subclasses take their geometry from there. stop ends the started animators and strips their
 * listeners, and a later start attaches them again from the stored map.
 */
package indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <pre>
 *     desc  : 动画绘制类
 * </pre>
 */
public abstract class IndicatorDrawable extends Drawable implements Animatable {
    //不透明度
    private int alpha = 255;

    private static final Rect EMPTY_BOUNDS = new Rect();

    /**
     * Starts as the shared static empty rect; setBoundsRect assigns a fresh Rect rather than
     * writing into the current one, so bounds updates leave that shared instance unchanged.
     */
    public Rect bounds = EMPTY_BOUNDS;

    private Paint paint = new Paint();

    private boolean initialized;

    private ArrayList<ValueAnimator> animators;

    /**
     * Keyed by animator instance, and entries survive stop, which is what lets start add the same
     * listener again after stopAnimators removed every listener.
     */
    private HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();

    public IndicatorDrawable() {
        //初始化画笔
        paint.setColor(Color.WHITE);
        //设置为实心
        paint.setStyle(Paint.Style.FILL);
        //抗锯齿
        paint.setAntiAlias(true);
    }

    public float getExactCenterX() {
        // Float center, e.g. left 0 and right 5 give 2.5, where getCenterX gives the integer 2.
        return bounds.exactCenterX();
    }

    public int getHeight() {
        return bounds.height();
    }

    /**
     * Return the x-coordinate for the center point of the drawable.
     */
    public int getCenterX() {
        return bounds.centerX();
    }

    /**
     * Return the y-coordinate for the center point of the drawable.
     */
    public int getCenterY() {
        return bounds.centerY();
    }

    /**
     * Create and/or initialize the Animators associated with drawing this Drawable.
     * <br>Subclasses implement this to create or initialize their animator instances.<br/>
     * <p> * Called once, before the animators are started.
     */
    public abstract ArrayList<ValueAnimator> createAnimators();


    public void applyBounds(Rect bounds) {
        setBoundsRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Called when an animation running.<br/>
     * <p> * 播放动画时调用
     */
    public abstract void drawAnimator(Canvas canvas, Paint paint);

    public void refresh() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        //在每个动画中实现此方法
        drawAnimator(canvas, paint);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    public int getWidth() {
        return bounds.width();
    }

    //初始化动画
    private void ensureAnimators() {
        // Set after the first createAnimators call even when it returns null, so a null list stays
        // null and every later start returns early.
        if (!initialized) {
            animators = createAnimators();
            initialized = true;

        }
    }

    //停止动画
    private void stopAnimators() {
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // Animators that were never started are skipped and keep their listeners.
                if (animator != null && animator.isStarted()) {
                    // Listeners are removed before end, so the jump to the final value made by end
                    // is not reported to the subclass; start adds them back from updateListeners.
                    animator.removeAllUpdateListeners();
                    animator.end();

                }
            }
        }
    }

    //判断动画是否启动（只看第一个动画）
    private boolean isAnyAnimatorStarted() {
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }
        // Reached only for an empty list.
        return false;
    }

    //启动动画
    private void startAnimators() {
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            // With no entry the animator starts without a listener, so a listener has to be
            // registered before start to take effect on that run.
            ValueAnimator.AnimatorUpdateListener updateListener = updateListeners.get(animator);
            if (updateListener != null) {
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
    }

    /**
     * 动画是否运行（只看第一个动画）
     */
    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            return animator.isRunning();
        }
        return false;
    }

    /**
     * 为动画登记更新监听，启动动画时添加
     *
     * @param animator
     * @param updateListener
     */
    public void putUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener updateListener) {
        // A second call for the same animator replaces the earlier listener.
        updateListeners.put(animator, updateListener);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Copies the new bounds into the public field so that the getters and subclasses see them.
        applyBounds(bounds);
    }

    public void setColor(@ColorInt int color) {
        paint.setColor(color);
    }

    public @ColorInt
    int getColor() {
        return paint.getColor();
    }

    public Rect getBoundsRect() {
        return bounds;
    }

    public void setBoundsRect(int left, int top, int right, int bottom) {
        bounds = new Rect(left, top, right, bottom);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void start() {
        ensureAnimators();
        // 确保必须初始化动画
        if (animators == null) {
            return;
        }
        // Already running.
        if (isAnyAnimatorStarted()) {
            return;
        }
        startAnimators();
        // Requests the first frame so drawing begins without waiting for some other invalidation.
        invalidateSelf();
    }


    @Override
    public void stop() {
        stopAnimators();
    }

    public float getExactCenterY() {
        return bounds.exactCenterY();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
