/*
 * Turns an image by feeding a looping animator's count into RotateDrawable's level. On every frame
 * the count becomes the level, which RotateDrawable maps onto the 0 to 360 degree range set below.
 * start, stop and isRunning pass straight through to the animator.
 */
package graphics;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.RotateDrawable;
import android.view.animation.LinearInterpolator;

/** The web pages' loading mark: the image resId turning round while started. */
public class LoadingDrawable extends RotateDrawable implements Animatable {
    /**
     * Level 10000 is a full turn, so a count of 2500 shows the image at 90 degrees.
     */
    private final ValueAnimator animator = ValueAnimator.ofInt(0, 10000);

    public LoadingDrawable(Resources resources, int resId) {
        setDrawable(resources.getDrawable(resId, null));
        setFromDegrees(0);
        setToDegrees(360);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> setLevel((Integer) animation.getAnimatedValue()));
    }

    @Override
    public void start() {
        animator.start();
    }

    @Override
    public void stop() {
        // cancel leaves the level where it is, so the image stays at its last angle.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
