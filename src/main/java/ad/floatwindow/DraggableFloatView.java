/*
 * A floating frame, filled from a layout resource, that the user drags within its parent and that
 * slides to the nearer side edge when released. onTouchEvent consumes every event: a down records
 * the start position and time, refreshes the drag limits and stops any running slide; a move
 * shifts the view by the finger's travel; an up starts the slide and reports a click if the touch
 * was short and barely moved. maxX and maxY are shared by dragging and sliding and are only
 * recomputed on a down.
 */
package ad.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sdk.ad.R;

/**
 * 可拖拽的浮动视图，自动吸附屏幕边缘
 */
public class DraggableFloatView extends FrameLayout {

    private View.OnClickListener clickListener;

    private float lastRawX, lastRawY;
    private float downRawX, downRawY;
    private long downTime;
    /**
     * A touch counts as a click only if it lasts at most this many milliseconds and the finger
     * ends within 20 pixels of the down point on each axis.
     */
    private final long clickTimeout = 500;

    /**
     * Largest X and Y that keep the view inside its parent; both stay zero until the first down
     * with a parent attached.
     */
    private int maxX, maxY;

    private ValueAnimator snapAnimator;

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    //更新屏幕可移动边界
    private void updateBounds() {
        final ViewGroup parent = (ViewGroup) getParent();
        // Without a parent the previous limits are kept.
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();
                updateBounds();
                // Stopping the slide here lets a finger catch the view mid-animation without the
                // animator moving it afterwards.
                cancelSnap();
                break;
            case MotionEvent.ACTION_MOVE:
                dragView(event);
                break;
            case MotionEvent.ACTION_UP:
                // The slide starts on every up, including one that is then reported as a click.
                snapToEdge();
                final long currentTime = System.currentTimeMillis();
                if (currentTime - downTime <= clickTimeout) {
                    float currentUpRawX = event.getRawX();
                    float currentUpRawY = event.getRawY();
                    if (Math.abs(currentUpRawX - downRawX) <= 20 && Math.abs(currentUpRawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        return true;
    }

    //拖动悬浮球
    private void dragView(MotionEvent event) {
        final float currentRawX = event.getRawX();
        final float currentRawY = event.getRawY();
        // Deltas come from raw screen coordinates against the previous event, so the view moves by
        // exactly the finger's travel; lastRawX and lastRawY are updated after each move.
        final float deltaX = currentRawX - lastRawX;
        final float deltaY = currentRawY - lastRawY;
        final float currentX = getX();
        final float currentY = getY();
        float newX = currentX + deltaX;
        float newY = currentY + deltaY;
        // Clamping keeps X within 0 to maxX and Y within 0 to maxY.
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        setX(newX);
        setY(newY);
        lastRawX = currentRawX;
        lastRawY = currentRawY;
    }

    //小浮窗自动吸附屏幕边缘
    private void snapToEdge() {
        final float startPosX = getX();
        float endPosX;
        // The animator produces an offset from 0 to endPosX that is added to the release X: with
        // maxX 800, a release at 300 gives -300 and ends at 0, while one at 500 gives 300 and ends
        // at 800.
        if (startPosX < (maxX / 2f)) {
            //移动到屏幕左侧
            endPosX = -startPosX;
        } else {
            //移动到屏幕右侧
            endPosX = maxX - startPosX;
        }
        snapAnimator = ValueAnimator.ofFloat(0, endPosX);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener(animation -> onSnapUpdate(startPosX, animation));
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending clears the listeners and the field, so a later down finds nothing to
                // cancel.
                stopSnap(DraggableFloatView.this);
            }
        });
        snapAnimator.start();
    }

    private void cancelSnap() {
        if (snapAnimator != null) {
            // Listeners are removed before cancel because cancel also fires the end callback,
            // which would otherwise call back into this method.
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    private void onSnapUpdate(float startX, ValueAnimator animation) {
        // Only X is animated; Y keeps its released value.
        setX(startX + (float) animation.getAnimatedValue());
    }

    private static void stopSnap(DraggableFloatView floatView) {
        floatView.cancelSnap();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
