/*
 * Draws a half-dial whose centre sits on the view's left edge, with ticks running clockwise from
 * the top (0) to the bottom (180), two draggable pointers and a filled sector between them. It
 * reports the span between the pointers to a listener. onMeasure derives the radii, centre, sector
 * bounds and thumb rectangle that onDraw and onTouchEvent both read, so a measure pass must run
 * before either. A drag starts on ACTION_DOWN near a pointer, moves that pointer on each
 * ACTION_MOVE, and ends on ACTION_UP or ACTION_CANCEL.
 */
package com.app.identify.ui.signin.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.app.identify.R;

import callback.ResultListener;

import app.codec.DisplayUtils;

public class AngleDialView extends View {

    private static final String TAG = AngleDialView.class.getSimpleName();
    /**
     * Its x stays 0, so only the right half of the circle falls inside the view.
     */
    private Point center;                         //表盘中心
    private int dialRadius;                       //刻度距顶部的偏移
    private int outerRadius;                        //表盘外圈的半径
    private RectF arcRect;                      //扇形表住四边形区域

    private Paint tickPaint;                        //刻度的绘画板
    private Paint textPaint;                        //刻度文本绘画板
    private Paint sectorPaint;                      //扇形绘画板

    /**
     * Pointer angles in degrees, clockwise from the top of the dial; they start at 0 and 90,
     * giving a span of 90.
     */
    private float startAngle;              //起始角度
    private float endAngle;                //结束角度
    /**
     * Absolute difference of the two pointer angles, so it stays non-negative after the pointers
     * cross; it is both the sector's sweep and the value sent to the listener.
     */
    private float currentAngle;                   //扇形的角度

    private int tickLength;                       //长刻度的长度
    private int shortTickLength;

    //滑块
    private Bitmap thumbBitmap;                     //滑块位图
    private RectF thumbRect;                //滑块区域
    private int thumbSize;                        //滑块大小


    private boolean draggingStart;                //是否移动起始位置的滑块
    private boolean draggingEnd;                  //是否移动结束位置的滑块

    private ResultListener resultListener;

    public AngleDialView(Context context) { this(context, null); }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        tickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        startAngle = 0;//旋转角度初始
        endAngle = 90;
        draggingStart = false;
        draggingEnd = false;

        initDial();
    }

    private void initDial() {
        //设置表住角度
        currentAngle = Math.abs(startAngle - endAngle);

        //加载滑块位图
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        thumbSize = SizeUtils.dp2px(32);
        thumbRect = new RectF();

        initPaints();
        initCenter();
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(14));

        sectorPaint = new Paint();
        sectorPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_35_f61a1a));
        sectorPaint.setAntiAlias(true);
        sectorPaint.setStyle(Paint.Style.FILL);
        sectorPaint.setStrokeWidth(10);
    }

    private void initCenter() {
        center = new Point();
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Reset to white because the drawPointer calls of the previous frame left the paint red.
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        canvas.save();
        float min = Math.min(startAngle, endAngle);
        // The sweep starts at the smaller angle; subtracting 90 moves from this view's top-based
        // angles to the Canvas origin at 3 o'clock, e.g. pointers at 30 and 120 give drawArc(-60,
        // 90).
        canvas.drawArc(arcRect, min - 90, currentAngle, true, sectorPaint);
        canvas.restore();

        //画表盘最外的切圆
        canvas.drawCircle(center.x, center.y, outerRadius, tickPaint);

        //画外圈内  的刻度线圆圈
        tickPaint.setStrokeWidth(SizeUtils.dp2px(0.5F)); //刻线宽度
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff)); //刻度线框的颜色
        canvas.drawCircle(center.x, center.y, outerRadius - tickLength - 10, tickPaint);

        tickPaint.setStrokeWidth(SizeUtils.dp2px(1)); //刻线宽度
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));  //刻度线颜色
        canvas.save();  //保存画布，循环中的旋转只是临时的效果

        // Each pass draws one tick at the top of the circle, then rotates the canvas one more
        // degree about the centre, so tick i lands at angle i; every tenth tick is longer, 2dp
        // wide and labelled, giving labels 0 to 180 in steps of 10.
        for (int i = 0; i <= 180; i++) {
            int tickLen = shortTickLength;
            tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            if (i % 10 == 0) {                                 //画长刻度
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                tickLen = tickLength;
                String value = i + "";
                Rect rect = DisplayUtils.measureText(value, textPaint);
                int baselineOffset = DisplayUtils.getBaselineOffset(rect, textPaint);
                //Y轴偏移量
                int y = dialRadius + tickLen + baselineOffset + 15;
                //X轴偏移量
                float x = -rect.width() / 2F;
                // The label sits 15 pixels past the inner end of the long tick and rotates with
                // it.
                canvas.drawText(value, x, y, textPaint);
            }
            //由于是顺时针向右倾斜画的  所以x坐标设为  0开始
            canvas.drawLine(0, dialRadius, 0, dialRadius + tickLen, tickPaint);
            //继续向右旋转1度
            canvas.rotate(1, center.x, center.y);
        }
        // Undoes the 181 accumulated rotations before the pointers are drawn.
        canvas.restore();      //恢复画布
        //画两根指针
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1.5f)); //刻线宽度
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe13531));  //刻度线颜色
        drawPointer(canvas, startAngle);     //画指针线
        drawPointer(canvas, endAngle);         //画指针线
    }

    private void drawPointer(Canvas canvas, float angle) {
        if (canvas == null)
            return;
        canvas.save();
        canvas.rotate(angle, center.x, center.y);
        // Rotating first lets one line from the centre to the top of the dial serve any angle; the
        // thumb rectangle, fixed on that vertical line, rotates with it.
        canvas.drawLine(center.x, center.y, 0, dialRadius, tickPaint);
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //外圈半径取宽度的80%，超出高度时按高度的一半计算
        outerRadius = (int) (getMeasuredWidth() * 0.8F);
        // Falls back to the height when the width-based diameter is too tall: width 500 and height
        // 600 give radius 400, diameter 800, so the radius becomes 300 * 0.8 = 240, leaving a top
        // offset of (600 - 480) / 2 = 60.
        if ((outerRadius * 2) > getMeasuredHeight()) {
            outerRadius = (int) ((getMeasuredHeight() / 2) * 0.8f);
        }
        //刻度距顶部的偏移，使表盘在垂直方向居中
        dialRadius = (getMeasuredHeight() - (outerRadius * 2)) / 2;
        center.x = 0;
        center.y = dialRadius + outerRadius;
        arcRect = new RectF(-outerRadius, dialRadius, outerRadius, center.y + outerRadius);
        thumbRect.left = -thumbSize / 2.0f;
        // Places the thumb on the vertical line through the centre, halfway between the top of the
        // circle and the centre.
        thumbRect.top = dialRadius + outerRadius / 2.0f - thumbSize / 2.0f;
        thumbRect.right = thumbSize / 2.0f;
        thumbRect.bottom = thumbRect.top + thumbSize;
    }

    /*
     *
     *  滑动角度变化，改变文本内容
     * */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        // x needs no shift because center.x is 0.
        touchY = touchY - center.y;
        float angle;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //判断离那个指针近，就移动那个 指针
                //以表盘中心为坐标中心的坐标系
                float tempAngle = angleOf(touchY, touchX);
                // angleOf maps a centre-relative point so that straight up gives 0, right gives 90
                // and straight down gives 180; points left of the centre fall outside 0 to 180,
                // e.g. upper left at 45 degrees gives -45.
                float v1 = Math.abs(tempAngle - startAngle);
                float v2 = Math.abs(tempAngle - endAngle);
                // 思路：以表盘圆心为坐标中心点，点击屏幕时的touchY
                // 和 touchX区域点转化为落在圆盘上笛卡尔坐标中的角度
                // ，如果在 startAngle+-5度的范围内，开启为start指针状态，
                // 在 endAngle+-5 度的范围内，开启为 end指针状态，否则绘画默认
                if (v1 > v2) {
                    // Only the closer pointer is tested, and it is grabbed only strictly within 5
                    // degrees; a tie tests the start pointer. With pointers at 0 and 90, a touch
                    // at 88 gives v1 = 88, v2 = 2 and grabs the end pointer.
                    if (tempAngle > endAngle - 5 && tempAngle < endAngle + 5) {
                        draggingEnd = true;
                    }
                } else {
                    if (tempAngle > startAngle - 5 && tempAngle < startAngle + 5) {
                        draggingStart = true;
                    }
                }
                // The down event is consumed only when a pointer was grabbed; otherwise default
                // View handling decides.
                if (draggingStart || draggingEnd) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // x below 0 is left of the centre, which would give angles outside the visible
                // half.
                if (event.getX() < 0) {
                    return false;
                }
                angle = angleOf(touchY, touchX);
                if (draggingStart) {
                    startAngle = angle;
                } else if (draggingEnd) {
                    endAngle = angle;
                }
                // Recomputed and reported on every move that reaches here, whether or not a
                // pointer is being dragged.
                currentAngle = Math.abs(startAngle - endAngle);
                if (resultListener != null) {
                    resultListener.onResult(currentAngle);
                }
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingStart = false;
                draggingEnd = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 获取笛卡尔坐标系赤道点的角度
     *
     * @param y 点的Y轴
     * @param x 点的X轴
     */
    private float angleOf(float y, float x) {
        //加90度    因为atan2获得的 是以x轴建立坐标系的  现在要以y轴
        return (float) Math.toDegrees((float) Math.atan2(y, x)) + 90;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
