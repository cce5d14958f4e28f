/*
 * Draws a pressure dial made of several parts: a 240-degree gradient arc, rain, sun and cloud
 * icons, and 21 ticks labelled 960 to 1060 in steps of 10. It also draws a pointer bitmap rotated
 * to the current value and a rounded bubble that prints that value to one decimal. onSizeChanged
 * must run before onDraw, because it computes the center, the radius, the gradient shader and the
 * arc and icon rectangles from the view size. setData drives a reused ObjectAnimator that calls
 * setMAirPressure with values from 960 up to the target. Each call stores the value and
 * invalidates, so onDraw repaints the pointer and bubble on every animation frame.
 */
package com.app.weather.ui.signin.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.weather.R;

/**
 * @description 气压弧形刻度盘视图
 */
public class AirPressureArcView extends View {
    /** 指针动画的起始气压值*/
    private static final int ENTER_ANIM_START_PRESSURE = 960;
    /**线动画执行时间*/
    private static final int LINE_DRAW_DURATION = 2000;
    //气压弧形的起点角度--刻度盘最低处刻度
    private static final float ARC_START_ANGLE = 150;
    /**
     * Base tick unit in dp, scaled in onDraw: ticks start 4 units inside the dial edge, long ticks
     * are 1 unit long, short ticks half a unit, and labels sit 3 units further in than the tick
     * start.
     */
    private static final float TICK_LENGTH = 10;
    private Paint mTickPaint;//气压刻度画笔
    private Paint mTextPaint;
    private float mCenterY;
    private float mCenterX;
    /**
     * Set to half the view width. onDraw also uses it as both the x and y center of the ticks and
     * labels, so they share the arc's center only when the view is square.
     */
    private float mDialRadius;//刻度盘半径
    private RectF mArcRect;//气压弧形进度图标的矩形区域
    //气压弧形进度图标的画笔
    private Paint mArcPaint;
    private Paint mBubblePaint;//气压值气泡画笔
    private Paint mValuePaint;//气压值文本画笔
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    private Rect mRainRect;

    private Bitmap mRainIcon;//小雨图标的bitmap对象
    private Bitmap mSunIcon;//太阳图标的bitmap对象
    private Bitmap mCloudIcon;//云朵图标的bitmap对象
    private Rect mSunRect;
    private Rect mCloudRect;

    /**
     * Changed only through setMAirPressure. The pointer moves only for values from 960 to 1060
     * inclusive, and the bubble prints the value whatever it is.
     */
    private float mAirPressure;//界面显示的气压值
    private Bitmap mPointerIcon;//指针图标的bitmap对象

    /**
     * Created lazily by createAnimator and then reused, so repeated setData calls retarget this
     * one animator.
     */
    private ObjectAnimator mPressureValueAnimator;//气压值变化的属性动画

    //气压弧形进度图标渐变色
    private SweepGradient sweepGradient;
    //气压弧形进度图标渐变色的颜色资源 id
    private int[] colorIds = new int[]{R.color.pub_identify_ff5dffb1, R.color.pub_identify_ffffb04d, R.color.pub_identify_fffd665d};
    /**
     * Resolved colors for colorIds, filled in initPaints and used by the SweepGradient built in
     * onSizeChanged.
     */
    private int colors[];

    public AirPressureArcView(Context context) {
        this(context, null);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // The weather icons are 28dp squares. Their rectangles are allocated empty in initRects
        // and positioned in onSizeChanged once the size is known.
        mIndicatorWidth = mIndicatorHeight = SizeUtils.dp2px(28);

        initRects();
        initPaints();
        loadBitmaps();
    }

    /**
     * 初始化布局区域
     */
    private void initRects() {
        mArcRect = new RectF();

        mRainRect = new Rect();
        mSunRect = new Rect();
        mCloudRect = new Rect();
    }

    /**
     * 初始化画笔工具
     */
    private void initPaints() {
        //气压弧形进度条画笔
        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(true);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStyle(Paint.Style.STROKE);
        // The 30dp stroke with round caps spreads 15dp on each side of the arc path, which is why
        // onSizeChanged insets mArcRect by half the stroke width.
        mArcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        mArcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_80000000));
        //气压弧形进度条渐变色数组
        colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = getResources().getColor(colorIds[i]);
        }
        //气压刻度画笔
        mTickPaint = new Paint();
        mTickPaint.setAntiAlias(true);
        mTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        mTickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        //刻度文本画笔
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(SizeUtils.sp2px(12));
        mTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));
        //气泡背景画笔
        mBubblePaint = new Paint();
        mBubblePaint.setAntiAlias(true);
        mBubblePaint.setStyle(Paint.Style.FILL);
        mBubblePaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));
        //气压数值画笔
        mValuePaint = new Paint();
        mValuePaint.setAntiAlias(true);
        mValuePaint.setTextSize(SizeUtils.sp2px(15));
        mValuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
    }

    /**
     * 加载指定图标到bitmap对象
     */
    private void loadBitmaps() {
        // decodeResource returns null when a resource cannot be decoded, so onDraw checks each
        // bitmap before drawing it.
        mRainIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        mSunIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        mCloudIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        mPointerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mCenterX = getWidth() / 2f;
        mCenterY = getHeight() / 2f;
        //刻度盘半径取宽度的一半
        mDialRadius = mCenterX;

        //气压弧形进度条渐变色
        sweepGradient = new SweepGradient(mCenterX, mCenterY, colors, new float[]{
                0, 0.33333334f, 0.6666667f
        });
        // Sweep positions start at 3 o'clock and run clockwise. Rotating by 140 degrees puts the
        // first color at 140, just before the arc start at 150, the second at 260 (upper left) and
        // the third at 20, just before the arc end at 30.
        Matrix matrix = new Matrix();
        matrix.setRotate(140, mCenterX, mCenterY);
        sweepGradient.setLocalMatrix(matrix);
        mArcPaint.setShader(sweepGradient);

        // Insetting by half the stroke keeps the whole stroke inside the view bounds. For example,
        // a 30dp stroke shrinks each edge by 15dp.
        float halfStrokeWidth = mArcPaint.getStrokeWidth() / 2;
        mArcRect.left = halfStrokeWidth;
        mArcRect.right = getWidth() - halfStrokeWidth;
        mArcRect.top = halfStrokeWidth;
        mArcRect.bottom = getHeight() - halfStrokeWidth;

        // Rain sits 2dp from the left edge with its bottom on the center line, the sun is centered
        // 2dp below the top, and the cloud mirrors the rain at the right edge.
        mRainRect.left = SizeUtils.dp2px(2);
        mRainRect.top = (int) mCenterY - mIndicatorHeight;
        mRainRect.right = mRainRect.left + mIndicatorWidth;
        mRainRect.bottom = (int) mCenterY;

        mSunRect.top = SizeUtils.dp2px(2);
        mSunRect.bottom = mSunRect.top + mIndicatorHeight;
        mSunRect.left = (int) mCenterX - mIndicatorWidth / 2;
        mSunRect.right = mSunRect.left + mIndicatorWidth;

        mCloudRect.right = getWidth() - SizeUtils.dp2px(2);
        mCloudRect.left = mCloudRect.right - mIndicatorWidth;
        mCloudRect.top = (int) mCenterY - mIndicatorHeight;
        mCloudRect.bottom = mCloudRect.top + mIndicatorHeight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Canvas angles run clockwise from 3 o'clock, so the arc covers 150 to 390 degrees and
        // leaves a 120-degree gap at the bottom.
        canvas.drawArc(mArcRect, ARC_START_ANGLE,
                240, false, mArcPaint);

        if (mRainIcon != null) {
            canvas.drawBitmap(mRainIcon, null, mRainRect, null);
        }
        if (mSunIcon != null) {
            canvas.drawBitmap(mSunIcon, null, mSunRect, null);
        }
        if (mCloudIcon != null) {
            canvas.drawBitmap(mCloudIcon, null, mCloudRect, null);
        }

        //刻度起始值
        int tickTextCount = 960;
        float tickBorderRadius = mDialRadius - SizeUtils.dp2px(TICK_LENGTH * 4);//画笔的中点到圆心的长度
        // Draws 21 ticks 12 degrees apart, from 240 to 480 degrees measured clockwise from 12
        // o'clock (x uses sin, y uses minus cos), the same span as the arc. Even indices carry
        // labels, so index 10 lands at 360, straight up, labelled 1010.
        for (int degree = 0; degree < 21; degree++) {
            double deg = degree * 12.0F + 240.0F;
            //截刻度线分割
            float x0 = (float) (mDialRadius + tickBorderRadius * Math.sin(Math.toRadians(deg)));
            float y0 = (float) (mDialRadius - tickBorderRadius * Math.cos(Math.toRadians(deg)));
            //刻度线
            float tickRadius;
            // Both branches set cap, color and width because the single mTickPaint is shared by
            // every iteration and would otherwise keep the previous tick's style.
            if (degree % 2 == 0) {//偶数刻度：长刻度并绘制刻度值
                tickRadius = tickBorderRadius - SizeUtils.dp2px(TICK_LENGTH);
                mTickPaint.setStrokeCap(Paint.Cap.ROUND);
                mTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                mTickPaint.setStrokeWidth(SizeUtils.dp2px(3));

                float textRadius = tickBorderRadius - SizeUtils.dp2px(TICK_LENGTH * 3);
                Rect mTextBounds = measureText(tickTextCount + "", mTextPaint);//计算当前文本的宽度和高度(其实可以根据文本的大小提前计算好宽度和高度)
                // Subtracting half the text width and adding half its height centers the label on
                // the point at textRadius.
                canvas.drawText(tickTextCount + "", (float) (mDialRadius + textRadius * Math.sin(Math.toRadians(deg)) - mTextBounds.width() / 2), (float) (mDialRadius - textRadius * Math.cos(Math.toRadians(deg)) + mTextBounds.height() / 2), mTextPaint);
                tickTextCount += 10;
            } else {
                tickRadius = tickBorderRadius - SizeUtils.dp2px(TICK_LENGTH / 2);
                mTickPaint.setStrokeCap(Paint.Cap.SQUARE);
                mTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                mTickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }
            float x1 = (float) (mDialRadius + tickRadius * Math.sin(Math.toRadians(deg)));
            float y1 = (float) (mDialRadius - tickRadius * Math.cos(Math.toRadians(deg)));
            canvas.drawLine(x0, y0, x1, y1, mTickPaint);
        }

        //指针角度：960 对应 -120 度，每 1 hPa 转 2.4 度
        float pointAngle = -120;
        // Both branches equal tickAngle - 120, giving a rotation from -120 to 120. For example,
        // 1035 hPa gives 2.4 * 75 = 180, so the pointer turns 60 degrees right of vertical, and
        // 1010 points straight up to match its label.
        if (mAirPressure >= ENTER_ANIM_START_PRESSURE && mAirPressure <= 1060) {
            float tickAngle = 2.4f * (mAirPressure - ENTER_ANIM_START_PRESSURE);
            if (tickAngle > 120) {
                pointAngle = tickAngle - 120;
            } else {
                pointAngle = -120 + tickAngle;
            }
        }
        // The pointer rect is laid out upright above the center and the canvas is rotated about
        // the center. The rotate by -pointAngle afterwards keeps the bubble drawn below unrotated.
        canvas.rotate(pointAngle, mCenterX, mCenterY);
        if (mPointerIcon != null) {
            int pointerTop = (int) (tickBorderRadius - (float) SizeUtils.dp2px(20));
            int pointerLeft = (int) (mCenterX - SizeUtils.dp2px(13));
            Rect pointerRect = new Rect();
            pointerRect.left = pointerLeft;
            pointerRect.right = pointerLeft + SizeUtils.dp2px(26);
            pointerRect.top = pointerTop;
            pointerRect.bottom = pointerRect.top + SizeUtils.dp2px(78);

            canvas.drawBitmap(mPointerIcon, null, pointerRect, null);
        }
        canvas.rotate(-pointAngle, mCenterX, mCenterY);

        // Uses the default locale and one decimal, so a value of 1013 shows as "1013.0".
        String formatData = String.format("%.1f", mAirPressure);//根据小数点精度返回格式化结果
        Rect mValueBounds = measureText(formatData, mValuePaint);
        if (mValueBounds != null) {
            // The bubble is the text width plus 16dp padding on each side and the text height plus
            // 10dp, with its top 58dp below the center.
            float bitmapBgWidth = mValueBounds.width() / 2f;
            RectF backRect = new RectF();
            backRect.left = mCenterX - bitmapBgWidth - SizeUtils.dp2px(16);
            backRect.right = mCenterX + bitmapBgWidth + SizeUtils.dp2px(16);
            backRect.top = mCenterY + SizeUtils.dp2px(58);
            backRect.bottom = backRect.top + mValueBounds.height() + SizeUtils.dp2px(10);
            canvas.drawRoundRect(backRect, SizeUtils.dp2px(14), SizeUtils.dp2px(14), mBubblePaint);

            // Adds the font's baseline offset to the bubble top plus 10dp. The text starts at the
            // same left edge the bubble padding was measured from.
            float baseLine = backRect.top + SizeUtils.dp2px(10) + getTextBaselineOffset(mValuePaint);
            canvas.drawText(formatData, mCenterX - bitmapBgWidth, baseLine, mValuePaint);
        }

        Paint linePaint = new Paint();
        linePaint.setStrokeWidth(SizeUtils.dp2px(5));
        linePaint.setColor(Color.RED);
    }

    /**
     * 计算文本的宽度和高度
     */
    private Rect measureText(String text, Paint paint) {
        // Returns null for empty text or a null paint. The tick labels and bubble text are never
        // empty, so callers get bounds.
        if (!StringUtils.isEmpty(text) && paint != null) {
            Rect mTextBounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), mTextBounds);
            return mTextBounds;
        }
        return null;
    }

    /**
     * 获取绘制baseLine的difference
     */
    public static float getTextBaselineOffset(Paint mTextPaint) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float fontTotalHeight = fontMetrics.descent - fontMetrics.ascent;
        // ascent is negative. For example, ascent -14 and descent 4 give 18 / 2 - 4 = 5: added to
        // a vertical middle, this yields a baseline that centers the glyph box.
        return fontTotalHeight / 2 - fontMetrics.descent;
    }

    private ObjectAnimator createAnimator(float pressure) {
        if (mPressureValueAnimator == null) {//通过PropertyName动画
            // ObjectAnimator finds the setter by capitalizing the property name, which resolves to
            // setMAirPressure. The single value given here is replaced by setFloatValues below.
            mPressureValueAnimator = ObjectAnimator.ofFloat(this, "mAirPressure", ENTER_ANIM_START_PRESSURE);
        }
        mPressureValueAnimator.setDuration(LINE_DRAW_DURATION);//默认300ms
        // Every run restarts from 960, not from the value currently shown.
        mPressureValueAnimator.setFloatValues(ENTER_ANIM_START_PRESSURE, pressure);//切换值的时候，也需要重新设置值
        return mPressureValueAnimator;
    }

    public void setData(float pressure) {
        ObjectAnimator animator = createAnimator(pressure);
        animator.start();
    }

    public void setMAirPressure(float pressure) {
        mAirPressure = pressure;
        // postInvalidate can be called from any thread and schedules onDraw so the new value is
        // painted.
        postInvalidate();
    }
}
