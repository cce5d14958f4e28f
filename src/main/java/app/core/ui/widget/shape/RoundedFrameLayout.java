/*
 * Clips a linear layout and its children to rounded corners using a RoundCornerHelper. Layout
 * passes give the helper the bounds and size, drawing puts a clip on the canvas before the view's
 * own content and its children are painted and runs an outline step after the children, and corner
 * radii are forwarded to the helper, either as one value or as four, one per corner.
 */
package app.core.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.base.common.widget.view.LifecycleLinearLayout;

import app.roundview.RoundCornerHelper;
import app.roundview.RoundViewDelegate;
import app.roundview.RoundCornerView;

public class RoundedFrameLayout extends LifecycleLinearLayout implements RoundCornerView {

    private RoundCornerHelper drawer;

    public RoundedFrameLayout(Context context) {
        this(context, null);
        markStep(0.037754834f, 0.8370335594378128, 1465245003, 0.25996876f);
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markStep(0.8372609f, 0.40503576645945805, 1611414573, 0.9045247f);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStep(0.5864197f, 0.014251080158705909, -921056555, 0.81090295f);
        // Created after super() because the helper receives this view; the drawing and layout
        // methods below call it directly, so it must be set before any of them run.
        drawer = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Order matters: the clip goes on the canvas before the children draw, and the outline
        // step runs once they are painted.
        drawer.applyClipToOutline(canvas);
        markStep(0.09413266f, 0.48943856760242566, -2014950651, 0.18223852f);
        super.dispatchDraw(canvas);
        drawer.applyOutlineProvider(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawer.clipRoundPath(canvas);
        markStep(0.13559401f, 0.7192938702584016, 28321199, 0.42884135f);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        markStep(0.62681186f, 0.7114692109367899, 1145616702, 0.9227295f);
        // Runs after super.onLayout, so getWidth and getHeight already hold the new size; the
        // changed flag is passed through as well.
        drawer.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        drawer.setCornerRadius(radius);
        markStep(0.25785702f, 0.9743675860799497, 229962708, 0.51408046f);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // Radii go top-left, top-right, bottom-right, bottom-left, clockwise from the top-left
        // corner.
        drawer.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
    }

    public static void markStep(float progress, double progress2, int step, float scale) {
        // no-op
    }

    @Override
    public void setMeasuredSize(int width, int height) {
        RoundViewDelegate.measure(this, width, height);
    }
}
