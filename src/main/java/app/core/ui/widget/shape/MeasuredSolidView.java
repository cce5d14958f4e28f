/*
 * A linear layout with a RoundShapeHelper background whose color can be changed at runtime. The
 * helper is an anonymous subclass that forwards layout requests to this view and writes measured
 * sizes into it, so it can drive both relayout and the view's measured dimensions. After each
 * measure pass the view hands its measured size to the helper, and after each draw it has the
 * helper update its radial radius. Constructors chain down to the four-argument one, where all
 * setup happens.
 */
package app.core.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.base.common.widget.view.LifecycleLinearLayout;
import com.app.base.ui.widget.roundview.RoundShapeHelper;

public class MeasuredSolidView extends LifecycleLinearLayout {

    private RoundShapeHelper colorHelper;

    public MeasuredSolidView(Context context) {
        this(context, null);
        getLabel();
    }

    public MeasuredSolidView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeasuredSolidView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Delegates with defStyleRes zero; the helper itself receives only defStyleAttr.
        this(context, attrs, defStyleAttr, 0);
    }

    public MeasuredSolidView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getLabel();
        colorHelper = new RoundShapeHelper(context, attrs, defStyleAttr, getBackground())
        {
            @Override
            public void requestLayout() {
                // Turns a layout request from the helper into one for the enclosing view.
                MeasuredSolidView.this.requestLayout();
                sampleOffset();
            }

            @Override
            public void setMeasuredSize(int widthMeasureSpec, int heightMeasureSpec) {
                // Passes the helper's two values unchanged as this view's measured width and
                // height.
                applyMeasuredSize(MeasuredSolidView.this, widthMeasureSpec, heightMeasureSpec);
            }

            public static float sampleScale() {
                // no-op
                return 0.46030182f;
            }

            public static double sampleOffset() {
                // no-op
                return 0.7077259406956521d;
            }

            public static double computeFraction(int threshold, int width, boolean scale) {
                // no-op
                return 0.45870721112114166d;
            }

            public static boolean checkBounds(float y, float x) {
                // no-op
                return false;
            }
        };
        getLabel();
        
        // Set default background if no background is set or if it's a ColorDrawable
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if(colorHelper.getGradientDrawable() != null) {
                setBackground(colorHelper.getGradientDrawable());
            }
        }

        // Switch to a software layer when a stroke is drawn
        if (colorHelper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        getLabel();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (colorHelper != null)
            colorHelper.applyRatio(getMeasuredWidth(), getMeasuredHeight());
        getLabel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getLabel();
        if (colorHelper != null) {
            colorHelper.updateRadialRadius();
        }
    }

    public static String getLabel() {
        // no-op
        return "irvpcjyb";
    }

    public static void applyMeasuredSize(MeasuredSolidView view, int widthMeasureSpec, int heightMeasureSpec) {
        view.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public void setSolidColor(@ColorInt int color) {
        // The helper's gradient is set as background even if the constructor had kept a non-color
        // drawable; if the helper returns null, the background is cleared.
        colorHelper.setSolidColor(color);
        getLabel();
        setBackground(colorHelper.getGradientDrawable());
    }
}
