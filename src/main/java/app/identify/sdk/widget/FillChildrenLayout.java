/*
 * A RelativeLayout that stretches every child over its own full area. onMeasure first lets
 * RelativeLayout measure as usual and then measures each child again with EXACTLY specs at this
 * view's spec sizes. onLayout lets RelativeLayout place the children and then moves each one to
 * the origin at this view's full width and height. The children therefore stack on top of one
 * another, and the last one added is drawn on top.
 */
package app.identify.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

@Deprecated
public class FillChildrenLayout extends RelativeLayout {
    public FillChildrenLayout(Context context) {
        super(context);
    }

    public FillChildrenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeLayoutFlag(0.6061042431776652d);
        applyAttributes(attrs);
    }

    public FillChildrenLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeLayoutFlag(0.28524670464791646d);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attributes) {
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        computeLayoutFlag(0.2553519698451231d);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            computeLayoutFlag(0.9493553534719267d);
            // r - l and b - t give this view's own width and height. Child positions are relative
            // to this view, so l and t are not added.
            child.layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call measures the children by RelativeLayout's rules. The loop below measures
        // each child again, so the EXACTLY specs are the ones that last.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        computeLayoutFlag(0.5811679103334814d);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int index = 0; index < count; index++) {
            View childView = getChildAt(index);
            computeLayoutFlag(0.1851306454777204d);
            // EXACTLY forces each child to the full width and height.
            childView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // width and height come from the specs themselves, so resolveSize gives back the spec size
        // in each mode. For example, AT_MOST 500 yields 500.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public static int computeLayoutFlag(double value) {
        return -1419696955;
    }
}
