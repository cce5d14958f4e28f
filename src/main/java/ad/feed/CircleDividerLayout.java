/*
 * A ConstraintLayout that draws a divider behind its children: a white disc with a thin outline,
 * centred horizontally at the top. A white rectangle from lineY down hides the lower part of the
 * outline, and a horizontal line at lineY runs on each side of the circle. All sizes are converted
 * from dp to px once in the constructor, and onMeasure caches the view size for onDraw.
 */
package ad.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util4.ScreenUtils2;

import codec.StringDecoder;

public class CircleDividerLayout extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int radius;
    private final int lineY;
    private int viewHeight;
    private int viewWidth;

    public CircleDividerLayout(Context context) {
        this(context, null);
    }

    public CircleDividerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleDividerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleDividerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes is accepted but not passed on to super.
        super(context, attrs, defStyleAttr);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dp2px(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        int padding = ScreenUtils2.dp2px(context, 5);
        // Radius is 5 dp plus half of 42 dp; at density 2 that is 10 + 84 / 2 = 52 px, with the
        // integer halving done after the conversion.
        radius = padding + ScreenUtils2.dp2px(context, 42) / 2;
        lineY = ScreenUtils2.dp2px(context, 23);
        // ViewGroups skip onDraw by default, so without this call the divider would never be
        // drawn.
        setWillNotDraw(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float x = viewWidth / 2.0f;
        //画实心圆
        canvas.drawCircle(x, radius, radius, fillPaint);
        //画空心圆
        canvas.drawCircle(x, radius, radius, strokePaint);
        //盖住下半部部分的空心圆圈
        canvas.drawRect(0, lineY, viewWidth, viewHeight, fillPaint);
        // The stroke is centred on y, so shifting by half its width puts the line's top edge on
        // the top edge of the white rectangle.
        float y = lineY + strokeWidth / 2.0f;
        //画线
        canvas.drawLine(0, y, x - radius, y, strokePaint);
        //画线
        canvas.drawLine(x + radius, y, viewWidth, y, strokePaint);
    }
}
