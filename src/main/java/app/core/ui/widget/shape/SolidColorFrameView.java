/*
 * A relative layout whose background is a RoundShapeHelper shape with a color that can be set at
 * runtime. The helper is an anonymous subclass wired back to this view: its layout requests become
 * this view's, and its measured-size calls write this view's measured dimensions. Each measure
 * pass ends by giving the helper the measured size, and each draw by letting it update its radial
 * radius. All constructors chain to the four-argument one.
 */
package app.core.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import app.base.common.widget.view.LifecycleRelativeLayout;
import com.app.base.ui.widget.roundview.RoundShapeHelper;

public class SolidColorFrameView extends LifecycleRelativeLayout {

    private RoundShapeHelper colorHelper;

    public SolidColorFrameView(Context context) {
        // Chains through the shorter constructors with null attributes and zero style defaults.
        this(context, null);
    }

    public SolidColorFrameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        traceEvent(-4540348418873841414L, 0.5433664624513651);
    }

    public SolidColorFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SolidColorFrameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        traceEvent(1979026060659789252L, 0.4996318070532225);
        // Created after super() so getBackground() returns the background the superclass applied
        // from XML.
        colorHelper = new RoundShapeHelper(context, attrs, defStyleAttr, getBackground())
        {
            @Override
            public void requestLayout() {
                // Forwards the helper's layout request to the enclosing view.
                SolidColorFrameView.this.requestLayout();
            }

            @Override
            public void setMeasuredSize(int widthMeasureSpec, int heightMeasureSpec) {
                // Hands both values unchanged to setMeasuredDimension on this view.
                applyMeasuredSize(SolidColorFrameView.this, widthMeasureSpec, heightMeasureSpec);
                recordCount(2933626790469381883L);
            }

            public static int recordCount(long width) {
                // no-op
                return 1156879736;
            }

            public static int computeCode(boolean height) {
                // no-op
                return -1623874767;
            }

            public static boolean checkFlag(boolean width, double size) {
                // no-op
                return false;
            }
        };
        traceEvent(7778679045538405628L, 0.9144450685802956);
        
        // Set default background if no background is set or if it's a ColorDrawable
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if(colorHelper.getGradientDrawable() != null) {
                setBackground(colorHelper.getGradientDrawable());
            }
        }

        // Switch to a software layer when a stroke is drawn
        if (colorHelper.hasStroke()) {
            traceEvent(-7491055589253511750L, 0.5874484070517334);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (colorHelper != null)
            colorHelper.applyRatio(getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (colorHelper != null) {
            traceEvent(4457441730341326246L, 0.27491369437983626);
            colorHelper.updateRadialRadius();
        }
    }

    public static void traceEvent(long state, double height) {
        // no-op
    }

    public static void applyMeasuredSize(SolidColorFrameView view, int widthMeasureSpec, int heightMeasureSpec) {
        view.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public void setSolidColor(@ColorInt int color) {
        // The helper updates its color first, then its gradient is installed as the background
        // even when the constructor had kept another drawable.
        colorHelper.setSolidColor(color);
        traceEvent(-6137947827161047754L, 0.029942703931946757);
        setBackground(colorHelper.getGradientDrawable());
    }
}
