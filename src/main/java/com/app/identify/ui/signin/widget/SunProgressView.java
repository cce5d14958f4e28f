/*
 * Shows a circular progress ring around a sun icon. A light full circle serves as the track, and a
 * darker arc covers the fraction currentValue / maxValue. onMeasure works out the centre, the ring
 * radius and both drawing rectangles. onDraw only paints them, and setCurrentValue updates the
 * value and asks for a redraw.
 */
package com.app.identify.ui.signin.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.client.core.R;

public class SunProgressView extends View {
    private static final String TAG = SunProgressView.class.getSimpleName();
    private int iconSize;
    private PointF center;
    private float circleRadius;
    private Bitmap sunBitmap;
    private RectF iconRect;
    private Paint arcPaint;
    //圆弧绘制区域
    private RectF arcRect;
    //当前值
    private float currentValue;
    //最大值
    private float maxValue;

    {
        currentValue = 0;
        maxValue = 320;
        // The instance initializer runs right after the View super-constructor, so getResources()
        // is usable here and the paints are ready before any measure pass.
        initPaints();
    }

    private void initPaints() {
        center = new PointF();

        // The icon keeps a fixed 70dp size and is centred regardless of the ring size.
        iconSize = SizeUtils.dp2px(70);
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);

        iconRect = new RectF();
        arcRect = new RectF();

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(18));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    }

    @Override
    public void onDraw(Canvas canvas) {
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        // The track and the progress arc share one paint, so the colour is set each time before
        // drawing.
        canvas.drawCircle(center.x, center.y, circleRadius, arcPaint);
        canvas.drawBitmap(sunBitmap, null, iconRect, null);
        //绘制进度圆弧
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        // The arc starts at 120 degrees, measured clockwise from three o'clock, which is just left
        // of the bottom. The sweep scales linearly: 160 of the maximum 320 gives 180 degrees.
        canvas.drawArc(arcRect, 120, (currentValue / maxValue) * 360, false, arcPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int measureWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Subtracting half the stroke width keeps the 18dp ring inside the smaller padded
        // dimension. For example, with 200px width and height and a 36px stroke, the radius is 100
        // - 18 = 82.
        circleRadius = Math.min(measureWidth, measureHeight) / 2.0f - arcPaint.getStrokeWidth() / 2.0f;

        // The centre comes from the full measured size and not the padded area, so uneven padding
        // moves the ring off-centre within its padded box.
        center.x = getMeasuredWidth() / 2.0f;
        center.y = getMeasuredHeight() / 2.0f;

        //初始化icon绘制区域
        iconRect.left = center.x - iconSize / 2.0f;
        iconRect.top = center.y - iconSize / 2.0f;
        iconRect.right = iconRect.left + iconSize;
        iconRect.bottom = iconRect.top + iconSize;

        //初始化圆弧绘制区域
        arcRect.left = center.x - circleRadius;
        arcRect.top = center.y - circleRadius;
        arcRect.right = arcRect.left + circleRadius * 2;
        arcRect.bottom = arcRect.top + circleRadius * 2;
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        // Only values above the maximum are clamped. A negative value passes through and gives a
        // negative sweep.
        if (currentValue > maxValue) {
            this.currentValue = maxValue;
        }
        postInvalidate();
    }

    public SunProgressView(Context context) {
        this(context, null);
    }

    public SunProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SunProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
