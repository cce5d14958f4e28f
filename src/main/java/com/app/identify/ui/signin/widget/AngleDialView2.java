/*
 * Draws a half-circle protractor whose centre sits at the middle of the bottom edge, and lets the
 * user drag a pointer across it to pick an angle from 0 to 180. Sizes, the handle bitmap and the
 * paints are set up once in the constructor. onSizeChanged derives the ring radius from the width.
 * onDraw then rotates the canvas around the bottom-centre pivot to lay out the ticks, the pointer
 * and the handle. Drag events turn the touch point into an angle, report it to the ResultListener,
 * and request a redraw.
 */
package com.app.identify.ui.signin.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.core.R;

import listener.ResultListener;

public class AngleDialView2 extends View {
    private static final String TAG = AngleDialView2.class.getSimpleName();
    private int majorTickLength;
    /**
     * Pointer angle in degrees: 0 points left along the base, 90 straight up (the starting value),
     * and 180 points right.
     */
    private float angle = 90.0f;
    private int minorTickLength;

    private float radius;
    private Paint tickPaint;
    private Paint pointerPaint;
    private Paint textPaint;
    private Paint ringPaint;
    private int handleHeight;
    private int handleWidth;
    private Bitmap handleBitmap;
    private ResultListener listener;
    /**
     * Reused on each draw to place the handle bitmap, so no RectF is allocated per frame.
     */
    private RectF handleRect = new RectF();

    private void initSizes() {
        majorTickLength = SizeUtils.dp2px(16);
        minorTickLength = SizeUtils.dp2px(5);
        handleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        handleWidth = handleHeight = SizeUtils.dp2px(35);
        initPaints();
    }

    private void initPaints() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(SizeUtils.dp2px(1));
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        pointerPaint = new Paint();
        pointerPaint.setAntiAlias(true);
        pointerPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        pointerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    /**
     * Gives the distance from the top of the text bounds down to the baseline, so that text placed
     * at top + offset appears vertically centred in its bounds. For example, with fm.top -30 and
     * fm.bottom 8, centerLine is 38/2 - 8 = 11; a bound height of 20 then gives 10 + 11 = 21. A
     * null rect gives 0.
     */
    private int textBaselineOffset(final Rect boundRect) {
        int baselineOffset = 0;
        if (boundRect != null) {
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            int centerLine = (fm.bottom - fm.top) / 2 - fm.bottom;
            baselineOffset = boundRect.height() / 2 + centerLine;
        }
        return baselineOffset;
    }

    /**
     * An empty or null string returns a zero-sized rect, so callers get width 0 rather than an
     * exception.
     */
    private Rect measureText(String text) {
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The arc is a full circle centred on the bottom edge, so only its upper half falls inside
        // the view.
        canvas.drawCircle(getWidth() / 2.0f, getHeight(), radius, ringPaint);
        //绘制内圆
        int offset = majorTickLength + SizeUtils.dp2px(4);
        // The inner ring borrows ringPaint with a translucent colour, and the next line restores
        // white so the following outer-ring draw is unaffected.
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2.0f, getHeight(), radius - offset, ringPaint);
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        //绘制底部直线
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), tickPaint);
        //绘制刻度
        canvas.rotate(-90, getWidth() / 2.0f, getHeight());
        // Covers 181 ticks, 0 through 180 inclusive. Every tenth tick is a long 2dp tick, and all
        // others are short 1dp ticks.
        for (int i = 0; i < 181; i++) {
            if (i % 10 == 0) {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                float y = getWidth() / 2.0f;
                // The tick starts just below the ring's stroke width from the top edge. It lines
                // up with the ring only when the view height matches the radius.
                canvas.drawLine(y, ringPaint.getStrokeWidth(), y, ringPaint.getStrokeWidth() + majorTickLength, tickPaint);

                // The end values 0 and 180 lie on the base line, so they get no label.
                if (i != 0 && i != 180) {
                    String text = "" + i;
                    Rect rect = measureText(text);
                    int baselineOffset = textBaselineOffset(rect);
                    //X坐标是 长刻度X - 文字长度/2.0f
                    float x = y - rect.width() / 2.0f;
                    //Y坐标是文字基线 + 外圆线宽 + 长刻度长度 + SizeUtils.dp2px(5.8f)(表示长刻度底部与刻度值顶部距离)
                    canvas.drawText(text, x, ringPaint.getStrokeWidth() + majorTickLength + SizeUtils.dp2px(5.8f) + baselineOffset, textPaint);
                }
            } else {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                float y = getWidth() / 2.0f;
                canvas.drawLine(y, ringPaint.getStrokeWidth(), y, ringPaint.getStrokeWidth() + minorTickLength, tickPaint);
            }
            // The loop skips the rotation after the last tick, so the net rotation after the loop
            // is -90 + 180 = +90. The -90 that follows brings the canvas back to its unrotated
            // direction before the pointer is placed.
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2.0f, getHeight());
            }
        }
        //旋转画布，准备绘制覆盖部分
        canvas.rotate(-90, getWidth() / 2.0f, getHeight());

        // Rotating by angle - 90 turns the vertical pointer so that angle 0 points left, 90 up and
        // 180 right, which matches the tick layout.
        canvas.rotate(-90 + angle, getWidth() / 2.0f, getHeight());
        //绘制指针
        canvas.drawLine(getWidth() / 2.0f, ringPaint.getStrokeWidth(), getWidth() / 2.0f, getHeight(), pointerPaint);
        //绘制滑块
        float top = getHeight() / 2.0f - handleHeight;
        // The handle is placed in the rotated frame, centred on the pointer with its bottom at
        // half the view height, so it moves along the pointer as the angle changes.
        float left = getWidth() / 2.0f - handleWidth / 2.0f;
        handleRect.top = top;
        handleRect.left = left;
        handleRect.right = left + handleWidth;
        handleRect.bottom = handleRect.top + handleHeight;
        canvas.drawBitmap(handleBitmap, null, handleRect, null);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The radius uses whatever stroke width tickPaint holds at that moment. That is 1dp before
        // the first draw and 2dp after any draw, because the tick loop ends on the major tick at
        // 180.
        super.onSizeChanged(w, h, oldw, oldh);
        //初始化圆半径
        radius = w / 2.0f - tickPaint.getStrokeWidth() / 2.0f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming a DOWN inside the bounds is what lets the following MOVE events reach
                // this view.
                if (event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Both branches measure the touch direction from the bottom-centre pivot. On the
                // right half, atan2 gives the angle from the rightward axis, and 90 - deg followed
                // by 90 + that gives 180 - deg, so 45 degrees becomes 135. On the left half, the
                // angle from the leftward axis is used as is. A touch below the base makes delY
                // negative, which pushes the result outside 0..180; the clamp below fixes that.
                if (event.getX() > getWidth() / 2.0f) {
                    double delX = event.getX() - getWidth() / 2.0f;
                    double delY = getHeight() - event.getY();
                    double radians = Math.atan2(delY, delX);
                    angle = 90 - (float) Math.toDegrees(radians);
                    angle = 90 + angle;
                } else {
                    double delX = getWidth() / 2.0f - event.getX();
                    double delY = getHeight() - event.getY();
                    double radians = Math.atan2(delY, delX);
                    angle = (float) Math.toDegrees(radians);
                }
                //要求角度取值范围：0-180；
                if (angle < 0) {
                    angle = 0;
                } else if (angle > 180) {
                    angle = 180;
                }
                // The listener hears the clamped value on every move, before the redraw is
                // requested.
                if (listener != null) {
                    listener.onValueChanged(angle);
                }
                postInvalidate();
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public AngleDialView2(Context context) {
        this(context, null);
    }

    public AngleDialView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleDialView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSizes();
    }
}
