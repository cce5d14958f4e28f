/*
 * Shows a vertical ruler with millimetre-style ticks and two draggable markers, and reports the
 * distance between the markers. onMeasure fixes the tick count and pixel gap from the padded
 * height and resets both markers. onDraw rotates the canvas so the ticks run down the right edge.
 * Touch events pick the nearer marker, move it in tick units, and push the new length through
 * updateLength to the listener. Marker positions and the length share one unit: tick indices,
 * converted to pixels with tickGap.
 */
package com.app.identify.ui.signin.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.client.core.R;

import listener.ResultListener;

import app.codec.DisplayUtils;

/**
 * 长度测量View
 */
public class RulerView extends View {
    private static final String TAG = RulerView.class.getSimpleName();

    private Paint tickPaint;
    private Paint textPaint;
    private Paint markerPaint;
    //短刻度长度
    private int shortTickLength;
    //中刻度长度
    private int mediumTickLength;
    //长刻度长度
    private int longTickLength;
    //标尺刻度总数(字为单位mm)
    private int tickCount;
    //刻度间隔
    private float tickGap;

    //第一个滑块Y轴坐标
    private float firstMarkerPosition;
    //第二个滑块Y轴坐标
    private float secondMarkerPosition;
    //第一个滑块是否移动
    private boolean firstDragging;
    //第二个滑块是否移动
    private boolean secondDragging;
    //当期长度
    private float currentLength;
    private ResultListener listener;
    private Bitmap handleBitmap;
    private RectF handleRect;
    private int handleSize;

    {
        // These defaults apply only until the first onMeasure replaces them. init's updateLength
        // sees them while listener is still null, so at first currentLength is just 50 and nothing
        // is reported.
        firstMarkerPosition = 50;
        secondMarkerPosition = 100;
        firstDragging = false;
        secondDragging = false;
    }

    private void init() {
        updateLength();

        handleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        handleSize = SizeUtils.dp2px(35);
        handleRect = new RectF();

        shortTickLength = SizeUtils.dp2px(14);
        longTickLength = SizeUtils.dp2px(29);
        mediumTickLength = SizeUtils.dp2px(22);
        initPaints();
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));

        markerPaint = new Paint();
        markerPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        markerPaint.setAntiAlias(true);
        markerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    private void updateLength() {
        // The absolute value keeps the length positive even after the markers are dragged past
        // each other.
        currentLength = Math.abs(firstMarkerPosition - secondMarkerPosition);
        if (listener != null) {
            listener.onValueChanged(currentLength);
        }
    }

    private void drawMarker(Canvas canvas, float position) {
        if (canvas == null) {
            return;
        }
        // This value is along the canvas x axis, which after the rotation in onDraw runs down the
        // screen, so it becomes a vertical screen position. It is named y for that reason.
        float y = position * tickGap + getPaddingTop();
        canvas.drawLine(y, 0, y, (getWidth() - getPaddingLeft() - getPaddingRight()) * 1.0f, markerPaint);

        handleRect.left = y - handleSize / 2.0f;
        // The canvas y axis runs across the view's width, so centring on half the measured width
        // centres the handle horizontally on screen.
        handleRect.top = getMeasuredWidth() / 2.0f - handleSize / 2.0f;
        handleRect.right = handleRect.left + handleSize;
        handleRect.bottom = handleRect.top + handleSize;
        canvas.drawBitmap(handleBitmap, null, handleRect, null);

    }

    public float getCurrentLength() {
        return currentLength;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();

        // After translating to the right edge and rotating 90 degrees, canvas x runs downward and
        // canvas y runs leftward from the right edge. The ticks therefore grow inward from the
        // right side.
        canvas.translate(getMeasuredWidth(), 0);
        canvas.rotate(90);
        for (int i = 0; i <= tickCount; i++) {
            // Every fifth tick is medium and every tenth is long. Long ticks are labelled i/10, so
            // with a tick count of 100 the labels run from 0 to 10.
            if (i % 5 == 0) {
                int tickLength = mediumTickLength;
                if (i % 10 == 0) {
                    tickLength = longTickLength;
                    // The label sits past the end of the long tick, 10dp further from the edge,
                    // and is centred on the tick along the ruler.
                    Rect textRect = DisplayUtils.measureText((i / 10) + "", textPaint);
                    int padding = SizeUtils.dp2px(10);
                    float textX = i * tickGap + getPaddingTop() - textRect.width() / 2.0f;
                    int baseLine = DisplayUtils.getBaselineOffset(textRect, textPaint);
                    canvas.drawText((i / 10) + "", textX, baseLine + padding + longTickLength, textPaint);
                }
                canvas.drawLine(i * tickGap + getPaddingTop(), 0, i * tickGap + getPaddingTop(), tickLength, tickPaint);
            } else {
                canvas.drawLine(i * tickGap + getPaddingTop(), 0, i * tickGap + getPaddingTop(), shortTickLength, tickPaint);
            }

        }
        // Markers are drawn after the ticks so they appear on top of them.
        drawMarker(canvas, firstMarkerPosition);
        drawMarker(canvas, secondMarkerPosition);

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height inside the vertical padding counts as ruler length.
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // Truncating to whole millimetres makes tickGap a little larger than one millimetre in
        // pixels, so the ticks fill the whole height exactly.
        tickCount = (int) DisplayUtils.pxToMm(measureHeight * 1.0f);

        tickGap = measureHeight * 1.0f / tickCount;

        //初始化刻度尺上的滑块位置为刻度尺长度的1/4和4/5处
        firstMarkerPosition = tickCount * (1.0f / 4);
        // The markers are reset on every measure pass. For example, a tick count of 100 gives
        // positions 25 and 80, and updateLength then reports 55.
        secondMarkerPosition = tickCount * (4.0f / 5);
        updateLength();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchPointY = event.getY();
        float offset = 5.0f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //选中离触点较近且在偏移范围内的滑块
                float value = DisplayUtils.pxToMm(touchPointY);
                // The marker nearer to the touch wins, and a tie goes to the first one. A drag
                // starts only if the touch lies strictly within 5 units of that marker.
                if (Math.abs(value - firstMarkerPosition) > Math.abs(value - secondMarkerPosition)) {
                    if (value > (secondMarkerPosition - offset) && value < (secondMarkerPosition + offset)) {
                        secondDragging = true;
                    }
                } else {
                    if (value > (firstMarkerPosition - offset) && value < (firstMarkerPosition + offset)) {
                        firstDragging = true;
                    }
                }
                // Returning true claims the gesture only when a marker was grabbed. Otherwise the
                // event goes to the default handling.
                if (firstDragging || secondDragging) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move outside the padded height is ignored, which keeps the markers within the
                // ruler.
                if (event.getY() < 0 || event.getY() > getHeight() - getPaddingTop() - getPaddingBottom()) {
                    return false;
                }

                // The touch y is converted straight to millimetres, which puts the marker in the
                // same units as the tick indices.
                value = DisplayUtils.pxToMm(touchPointY);
                if (firstDragging) {
                    firstMarkerPosition = value;
                } else if (secondDragging) {
                    secondMarkerPosition = value;
                }
                updateLength();
                postInvalidate();
                return true;
            // Lifting or cancelling releases both markers, so the next DOWN has to grab one again.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                firstDragging = false;
                secondDragging = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
