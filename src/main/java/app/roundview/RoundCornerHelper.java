/*
 * Holds a view's corner radii and applies them either by clipping the canvas to a rounded path or
 * by giving the view a rounded outline. The constructor reads a common radius and four per-corner
 * radii from the pub_round_view attributes, and corners left unset fall back to the common radius.
 * setSize must run before clipRoundPath, because the path is built from the stored width and
 * height. The outline route uses only the common radius, while the clip path uses the four corner
 * values.
 */
package app.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.common.res.R;

import app.util4.ScreenUtils2;

public class RoundCornerHelper implements RoundCornerView {

    /**
     * Converted to pixels only for the common radius default; the per-corner reads use the raw 4.0
     * as a marker for an unset corner.
     */
    public float defaultRadius;// dp

    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public float width;
    public float height;

    public View view;

    public RoundCornerHelper(View view, Context context, AttributeSet attrs) {
        defaultRadius = 4.0f;
        this.view = view;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // With no pubRadius attribute, radius is the pixel value that ScreenUtils2.dpToPx gives
        // for 4 dp.
        radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils2.dpToPx(context, defaultRadius));
        // Corners left at the default value fall back to the common radius
        topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        typedArray.recycle();

        // A corner set to exactly 4 px cannot be told apart from an unset corner, so it also takes
        // the common radius.
        if (defaultRadius == topLeftRadius){
            topLeftRadius = radius;
        }

        if (defaultRadius == topRightRadius){
            topRightRadius = radius;
        }

        if (defaultRadius == bottomLeftRadius){
            bottomLeftRadius = radius;
        }

        if (defaultRadius == bottomRightRadius){
            bottomRightRadius = radius;
        }
    }

    @Override
    public void requestLayout() {
        RoundViewDelegate.relayout(this);
    }

    @Override
    public void setMeasuredSize(int widthMeasureSpec, int heightMeasureSpec) {
        RoundViewDelegate.measure(this, widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        // Also stores the common radius, which the outline provider reads; the four-argument
        // overload leaves radius unchanged.
        setCornerRadius(radius, radius, radius, radius);
    }

    public void applyClipToOutline(Canvas canvas){
        // Clipping to the outline only takes effect once an outline is supplied, as
        // applyOutlineProvider does.
        view.setClipToOutline(true);
    }

    public void applyOutlineProvider(Canvas canvas){
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The view's current size is read each time the outline is built, so the outline
                // follows resizes even without setSize.
                outline.setRoundRect(0, 0, RoundCornerHelper.this.view.getWidth(), RoundCornerHelper.this.view.getHeight(), getRadius(RoundCornerHelper.this));
            }
        });
    }

    public void setSize(boolean changed, int left, int top, int right, int bottom, float w, float h) {
        this.width = w;
        this.height = h;

    }

    /**
     * Clipping is skipped when opposite corners would overlap. For example, all radii 10 give
     * horizontalRadius 20, so a width of 15 leaves the canvas unclipped. Width uses < but height
     * uses <=, so a height equal to verticalRadius also skips. Before setSize, width and height
     * are 0, which always skips. Each corner is a quadratic curve with the corner point as its
     * control point.
     */
    public void clipRoundPath(Canvas canvas){
        Path path;

        float horizontalRadius = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        float verticalRadius = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

        if (
                width < horizontalRadius
                        || height <= verticalRadius
        ) {
            return;
        }

        // Top-left corner
        path = new Path();
        path.moveTo(topLeftRadius, 0);
        // Top-right corner
        path.lineTo(width - topRightRadius, 0);
        path.quadTo(width, 0, width, topRightRadius);
        // Bottom-right corner
        path.lineTo(width, height - bottomRightRadius);
        path.quadTo(width, height, width - bottomRightRadius, height);
        // Bottom-left corner
        path.lineTo(bottomLeftRadius, height);
        path.quadTo(0, height, 0, height - bottomLeftRadius);
        // Close top-left corner
        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);

        canvas.clipPath(path);
    }


    /**
     * Static access to the common radius for the anonymous outline provider.
     */
    public static float getRadius(RoundCornerHelper helper){
        return helper.radius;
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static int computeSeed(float value, int key) {
        return 398180461;
    }

    public static boolean checkState(float value, boolean flag, int key) {
        return false;
    }
}
