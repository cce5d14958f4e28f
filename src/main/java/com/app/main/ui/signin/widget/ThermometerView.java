/*
 * Draws a thermometer widget: a white rounded card with a shadowed border, a grey tube-and-bulb
 * outline, a two-sided scale labelled from -20 to 40 in steps of 10, a blue gradient liquid column
 * whose height follows the temperature, and a bitmap over the bulb. The constructor allocates
 * paints, paths, points and rects once. onSizeChanged fills the layout points from the view size,
 * and onDraw reads them, so nothing is laid out until the first size change. A temperature passed
 * to setCurrentTempValue animates from -24 to the target, and the animator writes each frame
 * through setMCurrentTempValue, which stores tempValue and schedules a redraw.
 */
package com.app.main.ui.signin.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.main.R;

/**
 * @ClassName ThermometerView
 * @Description 温度显示图标
 */
public class ThermometerView extends View {

    /**
     * Fraction of a radius that places Bezier control points so one cubic curve approximates a
     * quarter circle; with the 25dp bulb radius it gives a mBulbOffset of about 13.8dp.
     */
    private static final float KAPPA = 0.5522848f;    // 魔数常量：椭圆或者圆角控制点的系数

    /**
     * Inset 2dp from the padded edges (half the 4dp border stroke), while mOuterBounds is inset
     * only 1dp, so the white fill sits under the inner part of the border stroke.
     */
    private RectF mInnerBounds;    //内圆角矩形
    private RectF mOuterBounds;    //外圆角矩形

    /**
     * Vertical pixels from the lowest tick (mScaleStart.y) up to mScaleEnd.y; split into 73 gaps
     * to give mTickSpacing.
     */
    private float mScaleLength;
    /**
     * Pixels between neighbouring ticks; one tick is one degree, so this also converts a
     * temperature into liquid height.
     */
    private float mTickSpacing;
    /**
     * Half the view width, the symmetry axis for every tube, bulb and liquid point.
     */
    private float mCenterX;
    /**
     * mBulbRadius times KAPPA; added to or subtracted from the bulb's side and bottom points to
     * place the control points of the two cubic quarter-arcs.
     */
    private float mBulbOffset;   //控制点偏移
    private float mBulbRadius;

    private Paint mOuterStrokePaint;
    private Paint mInnerPaint;
    private Paint mBulbPaint;
    private Paint mTickPaint;
    private Paint mMinorTickPaint;
    private Paint mLabelPaint;
    private Paint mUnitPaint;
    private Paint mLiquidPaint;

    /**
     * Label for the next major tick: reset to -20 at the start of each onDraw and raised by 10
     * after each labelled tick.
     */
    private int mTempLabel;
    /**
     * Created on the first animateToTemp call and reused for every later one.
     */
    private ObjectAnimator mTempAnimator;
    /**
     * Temperature currently drawn, in degrees; starts at -24, which is tick index 0, and is
     * changed by the animator through setMCurrentTempValue.
     */
    private int tempValue;
    /**
     * Rebuilt in every onDraw because its start point follows the liquid level.
     */
    private LinearGradient mLiquidGradient;
    /**
     * Decoded once from a drawable resource and drawn scaled into mBitmapRect; onDraw skips it
     * when it is null.
     */
    private Bitmap mBulbBitmap;
    private RectF mBitmapRect;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        tempValue = -24;
        initView(context);

    }

    private void initView(Context context) {
        mBulbRadius = SizeUtils.dp2px(25);

        mBulbOffset = mBulbRadius * KAPPA;

        // 加载底部图片
        mBulbBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_thermometer_bottom_sun_shine);

        // initPoints must run before the first onSizeChanged, which writes into these PointF
        // objects without checking them for null.
        initRects();
        initPoints();
        initPaths();
        initPaints();

    }

    private Path mOuterPath;
    private Path mLiquidPath;

    private PointF mLeftCtrl;

    /**
     * Both paths are reset and rebuilt in every onDraw, so creating them here only avoids
     * allocating per frame.
     */
    private void initPaths() {
        //初始化 外部轮廓 Path（对象仅创建一次）
        mOuterPath = new Path();

        //预创建液体Path
        mLiquidPath = new Path();

    }

    /**
     * The liquid shader set here is replaced in onDraw by a gradient that matches the current
     * level.
     */
    private void initPaints() {
        //初始化 外圆角矩形描边
        mOuterStrokePaint = new Paint();
        mOuterStrokePaint.setAntiAlias(true);
        mOuterStrokePaint.setStyle(Paint.Style.STROKE);
        mOuterStrokePaint.setStrokeWidth(SizeUtils.dp2px(4)); // 线宽 4dp

        // Border colour, plus an 11dp blurred shadow shifted 2dp upward that shows around the card
        // outline.
        mOuterStrokePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        //圆角矩形阴影
        mOuterStrokePaint.setShadowLayer(
                SizeUtils.dp2px(11),//模糊范围
                0,//水平偏移（X方向阴影偏移量（像素）。正值向右偏移，负值向左偏移）
                -SizeUtils.dp2px(2),//垂直偏移（Y方向阴影偏移量（像素），正值向下偏移，负值向上偏移。）
                getResources().getColor(R.color.pub_identify_ff9fa9b9));//阴影颜色

        //初始化 内圆角矩形填充
        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        mInnerPaint.setStyle(Paint.Style.FILL); // 填充模式
        mInnerPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));


        //初始 温度计底部
        mBulbPaint = new Paint();
        mBulbPaint.setStyle(Paint.Style.FILL); // 填充模式
        mBulbPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));

        //初始 刻度线画笔(长刻度)
        mTickPaint = new Paint();
        mTickPaint.setAntiAlias(true);
        // Major ticks are 2dp wide with rounded ends; minor ticks use mMinorTickPaint at 0.5dp.
        mTickPaint.setStrokeWidth(SizeUtils.dp2px(2));  // 刻度线宽度
        mTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND); // 线条结束样式(圆角)

        mTickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));

        //初始 刻度线画笔(短刻度)
        mMinorTickPaint = new Paint();
        mMinorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE); // 填充加描边模式
        mMinorTickPaint.setAntiAlias(true);//抗锯齿
        mMinorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));//设置画笔的宽度为0.5dp
        mMinorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));

        //初始 文本画笔
        mLabelPaint = new Paint();
        mLabelPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));//设置画笔的颜色
        mLabelPaint.setAntiAlias(true);  // 抗锯齿
        // 12sp for tick labels; mUnitPaint uses 17sp for the unit sign.
        mLabelPaint.setTextSize(SizeUtils.sp2px(12));  // 文字大小

        //初始 单位文本画笔
        mUnitPaint = new Paint();
        mUnitPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        mUnitPaint.setAntiAlias(true);
        mUnitPaint.setTextSize(SizeUtils.sp2px(17));

        //液体画笔
        mLiquidPaint = new Paint();
        mLiquidPaint.setAntiAlias(true);//抗锯齿
        mLiquidPaint.setShader(mLiquidGradient);
        mLiquidPaint.setShadowLayer(
                SizeUtils.dp2px(8),//模糊范围
                SizeUtils.dp2px(4),//水平偏移（向右偏移 4dp）
                SizeUtils.dp2px(2),//垂直偏移（向下偏移 2dp）
                getResources().getColor(R.color.pub_identify_ff7fc7f3));//阴影颜色

    }

    /**
     * 文本距离 baseline 的距离
     */
    public static float getTextBaselineOffset(Paint paint) {
        // Ascent is negative and descent positive, so half the text height minus descent is the
        // distance from a line's vertical centre down to its baseline. E.g. ascent -11 and descent
        // 3 give 7 - 3 = 4, and a baseline 4px below y centres the text on y.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.descent;
    }

    private Rect measureTextBounds(String text, Paint paint) {
        // Returns null for empty text or a null paint; onDraw passes only non-empty strings and
        // reads width and height directly.
        if (StringUtils.isEmpty(text) || paint == null) return null;

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * Animates the int property named mCurrentTempValue, which ObjectAnimator resolves to the
     * setter setMCurrentTempValue; renaming that method would stop the animation from reaching
     * tempValue.
     */
    private ObjectAnimator animateToTemp(int targetTemp) {
        if (mTempAnimator == null) {
            mTempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        mTempAnimator.setDuration(2000);
        // Every run restarts from -24, the bottom of the scale, and climbs to targetTemp over the
        // 2000ms set above, rather than continuing from the value shown.
        mTempAnimator.setIntValues(-24, targetTemp);
        return mTempAnimator;
    }

    //初始化点关系
    private PointF mBulbBottomLeft;
    private PointF mBulbBottomRight;

    private PointF mTopCenter;    //顶部中点
    private PointF mBulbBottom;   //底部中点

    private PointF mTopLeft;
    private PointF mTopRight;

    private PointF mShoulderLeftOuter; //肩部外侧 - 顶部圆弧点（左侧）
    private PointF mShoulderRight;     //肩部右侧 - 底部连接点
    private PointF mShoulderLeft;      //肩部左侧 - 底部连接点
    private PointF mTopRightCtrl;      //右侧竖直段 - 底部端点
    private PointF mInnerLeft;         //底部圆弧 - 左侧点
    private PointF mInnerTopCtrl;      //左侧圆弧（控制点） - 上方衔接
    private PointF mRightCtrlTop;
    private PointF mBottomLeftCtrl;    //左下圆角（控制点） - 底部左侧
    private PointF mBottomRightCtrl;   //右下圆角（控制点） - 底部右侧

    /**
     * Only allocates the points. onSizeChanged assigns the layout points, and onDraw recomputes
     * mLiquidTop, mLeftMid, mTipLeft, mTopMidCtrl and mTipRight on each frame.
     */
    private void initPoints() {
        mTopLeft = new PointF();
        mLeftCtrl = new PointF();
        mTopCenter = new PointF();
        mTopRight = new PointF();
        mTopRightCtrl = new PointF();

        mInnerTopCtrl = new PointF();
        mBottomLeftCtrl = new PointF();
        mBulbBottomLeft = new PointF();
        mBulbBottom = new PointF();
        mBulbBottomRight = new PointF();

        mBottomRightCtrl = new PointF();
        mShoulderLeftOuter = new PointF();
        mShoulderRight = new PointF();

        mInnerLeft = new PointF();
        mShoulderLeft = new PointF();
        mRightCtrlTop = new PointF();

        mScaleStart = new PointF();
        mScaleRight = new PointF();

        mScaleEnd = new PointF();
        mScaleRef = new PointF();
        //温度计液体部分开始点
        mLiquidTop = new PointF();

        //液体相关点
        mTopCenterAux = new PointF();
        mLeftMid = new PointF();
        mTipLeft = new PointF();
        mTopMidCtrl = new PointF();
        mTipRight = new PointF();
    }

    /**
     * Only allocates; the bounds are set in onSizeChanged from the view size and padding.
     */
    private void initRects() {
        //初始化 内圆角矩形
        mInnerBounds = new RectF();

        //初始化 外圆角矩形
        mOuterBounds = new RectF();

        mBitmapRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Reset on each frame because the tick loop below increments it; without this the labels
        // would keep growing across redraws.
        mTempLabel = -20;

        //绘制 外圆角矩形
        canvas.drawRoundRect(
                mOuterBounds,                    // 绘制边界
                SizeUtils.dp2px(66), // X方向圆角半径
                SizeUtils.dp2px(66),  // Y方向圆角半径
                mOuterStrokePaint // 使用描边画笔
        );

        //绘制 内圆角矩形
        canvas.drawRoundRect(
                mInnerBounds,                    // 绘制边界
                SizeUtils.dp2px(66), // X方向圆角半径
                SizeUtils.dp2px(66),  // Y方向圆角半径
                mInnerPaint // 使用填充画笔
        );

        // 2.创建画笔并设置样式
        Paint backgroundPaint = new Paint();
        //基本属性
        backgroundPaint.setColor(Color.RED);
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // 描边线宽
        backgroundPaint.setStrokeWidth(SizeUtils.dp2px(6));
        // 3.构建路径（顺时针绘制）
        mOuterPath.reset();
        // Tube outline: a rounded cap from the top centre to the left shoulder, down the left
        // side, a curve widening from 11.5dp to the 25dp bulb radius, two cubic quarter-arcs
        // around the bulb bottom, then the mirrored path back up to the top centre.
        mOuterPath.moveTo(mTopCenter.x, mTopCenter.y);      // 起始点（顶部中心）
        mOuterPath.quadTo(mTopLeft.x, mTopLeft.y, mShoulderLeftOuter.x, mShoulderLeftOuter.y); // 左上圆弧
        mOuterPath.lineTo(mShoulderLeft.x, mShoulderLeft.y);
        mOuterPath.quadTo(mInnerTopCtrl.x, mInnerTopCtrl.y, mInnerLeft.x, mInnerLeft.y); // 左侧竖线
        mOuterPath.cubicTo(mBottomLeftCtrl.x, mBottomLeftCtrl.y, mBulbBottomLeft.x, mBulbBottomLeft.y,    // 左下半圆
                mBulbBottom.x, mBulbBottom.y);
        mOuterPath.cubicTo(mBulbBottomRight.x, mBulbBottomRight.y, mBottomRightCtrl.x, mBottomRightCtrl.y,  // 右下半圆
                mShoulderRight.x, mShoulderRight.y);
        mOuterPath.quadTo(mRightCtrlTop.x, mRightCtrlTop.y, mTopRightCtrl.x, mTopRightCtrl.y);  // 右侧竖线
        mOuterPath.lineTo(mTopRight.x, mTopRight.y);
        mOuterPath.quadTo(mLeftCtrl.x, mLeftCtrl.y, mTopCenter.x, mTopCenter.y);         // 刻度线右侧

        // Filled with the grey bulb paint; the liquid path below reuses the same lower contour, so
        // the liquid covers this outline up to its level.
        canvas.drawPath(mOuterPath, mBulbPaint); // 填充路径

        // One tick per degree, from -24 at index 0 up to 49 at index 73; tick i sits i *
        // mTickSpacing above mScaleStart.
        int tickCount = 74;
        for (int i = 0; i < tickCount; i++) {
            // Major ticks fall where i % 10 == 4, i.e. i = 4, 14, ..., 64, which are temperatures
            // -20, -10, ..., 40 and match the labels that start at -20 and step by 10.
            if (i % 10 - 4 == 0) {
                // The left major tick runs 11dp outward to the left of mScaleStart; the right one
                // mirrors it from mScaleRight.
                canvas.drawLine(
                        mScaleStart.x, mScaleStart.y - i * mTickSpacing,//* 垂直间隔
                        mScaleStart.x - SizeUtils.dp2px(11), mScaleStart.y - i * mTickSpacing,
                        mTickPaint);
                canvas.drawLine(
                        mScaleRight.x, mScaleRight.y - i * mTickSpacing,//* 垂直间隔
                        mScaleRight.x + SizeUtils.dp2px(11), mScaleRight.y - i * mTickSpacing,
                        mTickPaint);

                String text = "" + mTempLabel;

                float baselineOffset = getTextBaselineOffset(mLabelPaint);
                Rect bounds = measureTextBounds(text, mLabelPaint);

                // The left label is right-aligned: its right edge sits 4dp beyond the 11dp tick
                // end, so x subtracts the measured text width.
                canvas.drawText(
                        text,
                        mScaleStart.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - bounds.width(),
                        mScaleStart.y - i * mTickSpacing + baselineOffset,
                        mLabelPaint);
                // The right label starts 4dp past the right tick end; it uses mScaleStart.y, which
                // equals mScaleRight.y because both sides come from the same shoulder height.
                canvas.drawText(
                        text,
                        mScaleRight.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4),
                        mScaleStart.y - i * mTickSpacing + baselineOffset,
                        mLabelPaint);

                mTempLabel += 10;
            } else {
                // Minor ticks are 7dp long on each side.
                canvas.drawLine(
                        mScaleStart.x, mScaleStart.y - i * mTickSpacing,//* 垂直间隔
                        mScaleStart.x - SizeUtils.dp2px(7), mScaleStart.y - i * mTickSpacing,
                        mMinorTickPaint);
                canvas.drawLine(
                        mScaleRight.x, mScaleRight.y - i * mTickSpacing,//* 垂直间隔
                        mScaleRight.x + SizeUtils.dp2px(7), mScaleRight.y - i * mTickSpacing,
                        mMinorTickPaint);
            }
        }
        // The unit text sits to the right of the tube cap, 5dp beyond its 11.5dp half-width, with
        // its baseline one text height below the top centre.
        Rect bounds = measureTextBounds("°C", mUnitPaint);
        canvas.drawText("°C", mCenterX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5), mTopCenter.y + bounds.height(), mUnitPaint);

        //当前温度换算为刻度数
        int mCurrentTempValue = tempValue;
        // Both branches compute tempValue + 24, turning a temperature into a tick index: -24 gives
        // 0, -4 gives 20, 36 gives 60.
        if (mCurrentTempValue < 0) {
            mCurrentTempValue = 24 - Math.abs(mCurrentTempValue);
        } else {
            mCurrentTempValue += 24;
        }

        //液体顶部起始点
        mLiquidTop.x = mCenterX;
        // The level is that many tick spacings above the lowest tick. E.g. with a spacing of 4px
        // and tempValue 36, it is 240px above mScaleStart.y.
        mLiquidTop.y = mCurrentTempValue * mTickSpacing;
        mLiquidTop.y = mScaleStart.y - mLiquidTop.y;
        // Since y grows downward, Math.max keeps the level no higher than the top of the tube cap.
        mLiquidTop.y = Math.max(mLiquidTop.y, mTopCenter.y);

        //计算辅助线
        mLeftMid.x = mShoulderLeftOuter.x;
        // mLeftMid and mTipLeft sit on the tube edges 12dp below the level, with the controls on
        // the level itself, which gives the liquid a rounded top shaped like the tube cap.
        mLeftMid.y = mLiquidTop.y + SizeUtils.dp2px(12);

        mTipLeft.x = mTopRight.x;
        mTipLeft.y = mLiquidTop.y + SizeUtils.dp2px(12);

        mTopMidCtrl.x = mLeftMid.x;
        mTopMidCtrl.y = mLiquidTop.y;

        mTipRight.x = mTipLeft.x;
        mTipRight.y = mLiquidTop.y;

        // The gradient spans from the liquid top to the bulb bottom, so the full colour range fits
        // the visible liquid at any height.
        mLiquidGradient = new LinearGradient(
                mLiquidTop.x, mLiquidTop.y,     // 渐变起点
                mBulbBottom.x, mBulbBottom.y,   // 渐变终点
                getResources().getColor(R.color.pub_identify_ff1eaaff),       // 顶部颜色（浅蓝）
                getResources().getColor(R.color.pub_identify_ff1054e8),       // 底部颜色（深蓝）
                Shader.TileMode.MIRROR        // 平铺模式
        );

        // 液体颜色
        mLiquidPaint.setShader(mLiquidGradient);

        mLiquidPath.reset();
        // Liquid outline: rounded top, down the left tube edge, around the bulb on the same points
        // as mOuterPath, up the right edge, then back through the mirrored rounded top.
        mLiquidPath.moveTo(mLiquidTop.x, mLiquidTop.y);

        mLiquidPath.quadTo(mTopMidCtrl.x, mTopMidCtrl.y, mLeftMid.x, mLeftMid.y);
        //左侧边缘
        mLiquidPath.lineTo(mShoulderLeft.x, mShoulderLeft.y);
        //底部段
        mLiquidPath.quadTo(mInnerTopCtrl.x, mInnerTopCtrl.y, mInnerLeft.x, mInnerLeft.y);
        //底部连接
        mLiquidPath.cubicTo(mBottomLeftCtrl.x, mBottomLeftCtrl.y, mBulbBottomLeft.x, mBulbBottomLeft.y, mBulbBottom.x, mBulbBottom.y);
        mLiquidPath.cubicTo(mBulbBottomRight.x, mBulbBottomRight.y, mBottomRightCtrl.x, mBottomRightCtrl.y, mShoulderRight.x, mShoulderRight.y);//底部段
        //右侧
        mLiquidPath.quadTo(mRightCtrlTop.x, mRightCtrlTop.y, mTopRightCtrl.x, mTopRightCtrl.y);
        //补充圆角
        mLiquidPath.lineTo(mTipLeft.x, mTipLeft.y);
        mLiquidPath.quadTo(mTipRight.x, mTipRight.y, mLiquidTop.x, mLiquidTop.y);

        // 液体
        canvas.drawPath(mLiquidPath, mLiquidPaint);

        //底部位图绘制
        if (mBulbBitmap != null) {
            // Drawn last, on top of the liquid, and stretched into mBitmapRect; a null source rect
            // uses the whole bitmap.
            canvas.drawBitmap(mBulbBitmap, null, mBitmapRect, null);
        }


    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Half the 4dp border width (2dp); stays 0 if the paint has not been created.
        float outerStrokeWidth = 0;
        if (mOuterStrokePaint != null) {
            // 计算实际绘制范围（考虑描边宽度和边距）
            outerStrokeWidth = mOuterStrokePaint.getStrokeWidth() / 2F;
        }

        // The outer bounds are inset by half of that (1dp), the inner fill by the full 2dp.
        float innerStrokeWidth = outerStrokeWidth / 2.0f;
        // 设置内圆角矩形边界
        if (mInnerBounds == null) {
            mInnerBounds = new RectF();
        }
        mInnerBounds.left = getPaddingLeft() + outerStrokeWidth;
        mInnerBounds.top = getPaddingTop() + outerStrokeWidth;
        mInnerBounds.right = w - outerStrokeWidth - getPaddingRight();
        mInnerBounds.bottom = h - outerStrokeWidth - getPaddingBottom();

        // 设置外圆角矩形边界
        if (mOuterBounds == null) {
            mOuterBounds = new RectF();
        }
        mOuterBounds.left = getPaddingLeft() + innerStrokeWidth;
        mOuterBounds.top = getPaddingTop() + innerStrokeWidth;
        mOuterBounds.right = w - innerStrokeWidth - getPaddingRight();
        mOuterBounds.bottom = h - innerStrokeWidth - getPaddingBottom();

        //温度计底部
        // 关键尺寸参数（根据实际UI调整）
        // 中心对称
        mCenterX = w / 2.0f;

        //刻度线：顶部边缘（末端）
        mTopCenter.x = mCenterX;
        // The tube cap top sits 32dp below the card top and the bulb bottom 34dp above the card
        // bottom; the other geometry is measured from these two and mCenterX.
        mTopCenter.y = mOuterBounds.top + SizeUtils.dp2px(32);
        //底部中心
        mBulbBottom.x = mCenterX;
        mBulbBottom.y = mOuterBounds.bottom - SizeUtils.dp2px(34);
        //刻度线两侧：从顶部边缘开始
        //刻度线左侧（初点位置）
        mShoulderLeftOuter.x = mCenterX - SizeUtils.dp2px(11.5f);
        //刻度线右侧
        mTopRight.x = mCenterX + SizeUtils.dp2px(11.5f);
        //刻度线左右Y坐标
        mTopRight.y = mShoulderLeftOuter.y = mTopCenter.y + SizeUtils.dp2px(12);
        //从顶部往下到底部竖线：左侧点列表
        mShoulderLeft.x = mShoulderLeftOuter.x;
        //从顶部往下到底部竖线：右侧点列表
        mTopRightCtrl.x = mTopRight.x;
        //左侧点Y坐标
        mShoulderLeft.y = mTopRightCtrl.y = mBulbBottom.y - SizeUtils.dp2px(50);
        // 从顶部到底部线 左侧到底部圆弧：左侧竖线顶部点位置坐标
        mInnerLeft.x = mCenterX - SizeUtils.dp2px(25);
        // The bulb's widest points are 25dp either side of the centre and 25dp above the bulb
        // bottom, so the bulb is a 25dp-radius circle centred at mTopCenterAux.
        mInnerLeft.y = mBulbBottom.y - SizeUtils.dp2px(25);
        //从顶部到底部线 右侧到底部圆弧：右侧竖线顶部点位置坐标
        mShoulderRight.x = mCenterX + SizeUtils.dp2px(25);
        mShoulderRight.y = mInnerLeft.y;

        //刻度线两侧到顶部半圆弧：左顶部属性(左顶部圆角点位置)
        mTopLeft.x = mShoulderLeftOuter.x;
        // The cap control points sit at the tube edges on the top-centre line, so each quadratic
        // bends from the top centre down 12dp to a shoulder.
        mTopLeft.y = mTopCenter.y;
        //刻度线两侧到顶部半圆弧：右顶部属性
        mLeftCtrl.x = mTopRight.x;
        mLeftCtrl.y = mTopCenter.y;
        //从顶部到底部竖线 左侧到底部圆弧: 控制点(上方，衔接直线部分)
        mInnerTopCtrl.x = mInnerLeft.x;
        // The neck control point lies straight above the bulb's widest point, 23 pixels below the
        // tube's lower end, so the curve flares from the tube edge out to the bulb side.
        mInnerTopCtrl.y = mShoulderLeft.y + 23;
        //从顶部到底部竖线 右侧到底部圆弧: 控制点(上方，衔接直线部分)
        mRightCtrlTop.x = mShoulderRight.x;
        mRightCtrlTop.y = mTopRightCtrl.y + 23;
        //左侧半圆弧：底部中心点位置（辅助属性）
        //底部整体圆弧及底部辅助属性
        mTopCenterAux.x = mCenterX;
        mTopCenterAux.y = mBulbBottom.y - SizeUtils.dp2px(25);
        //底部整体圆弧：中间部分
        mBottomLeftCtrl.x = mInnerLeft.x;
        // Quarter-circle cubic: from (centre - 25dp, centre y) through controls at centre y +
        // offset and at bottom x - offset, to (centre, bulb bottom).
        mBottomLeftCtrl.y = mInnerLeft.y + mBulbOffset;
        mBulbBottomLeft.x = mBulbBottom.x - mBulbOffset;
        mBulbBottomLeft.y = mBulbBottom.y;
        mBulbBottomRight.x = mBulbBottom.x + mBulbOffset;
        mBulbBottomRight.y = mBulbBottom.y;

        mBottomRightCtrl.x = mShoulderRight.x;
        mBottomRightCtrl.y = mShoulderRight.y + mBulbOffset;

        //初始 刻度线位置相关
        mScaleStart.x = mShoulderLeft.x - SizeUtils.dp2px(10);
        // The lowest tick is 10dp outside the tube and 10dp above the tube's lower end; the
        // highest, mScaleEnd, is 40dp below the top centre.
        mScaleStart.y = mShoulderLeft.y - SizeUtils.dp2px(10);
        mScaleRight.x = mTopRightCtrl.x + SizeUtils.dp2px(10);
        mScaleRight.y = mTopRightCtrl.y - SizeUtils.dp2px(10);
        mScaleEnd.x = mScaleStart.x;
        mScaleEnd.y = mTopCenter.y + SizeUtils.dp2px(40);
        mScaleRef.x = mScaleRight.x;
        mScaleRef.y = mScaleEnd.y;
        // E.g. a scale 292px tall gives a mTickSpacing of 292 / 73 = 4px.
        mScaleLength = mScaleStart.y - mScaleEnd.y;
        // 74 条刻度，73 个间隔
        mTickSpacing = mScaleLength / 73.0f;

        // 位图绘制区域（底部圆弧范围）
        mBitmapRect.left = mInnerLeft.x;
        // A 50dp square around the bulb: from the left to the right bulb side, and from the tube's
        // lower end down to the bulb bottom.
        mBitmapRect.top = mShoulderLeft.y;
        mBitmapRect.right = mShoulderRight.x;
        mBitmapRect.bottom = mBulbBottom.y;

    }

    /**
     * 刻度线相关属性点
     */
    private PointF mScaleStart;
    private PointF mScaleRight;
    private PointF mScaleEnd;
    private PointF mScaleRef;
    private PointF mLiquidTop;

    private PointF mTopCenterAux;       //底部中心（辅助属性）
    private PointF mLeftMid;
    private PointF mTipLeft;
    private PointF mTopMidCtrl;
    private PointF mTipRight;

    public void setCurrentTempValue(int targetTemp) {
        // Targets below -24 are raised to -24, so the liquid never starts below the first tick;
        // high levels are capped by the clamp in onDraw.
        animateToTemp(Math.max(-24, targetTemp)).start();
    }

    public void setMCurrentTempValue(int currentValue) {
        // Called by the animator on each frame; postInvalidate can be called from any thread and
        // makes onDraw read the new tempValue.
        tempValue = currentValue;
        postInvalidate();
    }

    // 以下静态方法仅返回固定值，不影响绘制
    public static String tag(double first, double second, double third) {
        // Ignores all three arguments.
        return "xjuloul";
    }

    public static long stamp() {
        return 7318224205699811344L;
    }

    public static void trace(boolean flag, double value, float weight) {}

    public static boolean isFlagged(long first, int mask, long second, boolean flag) {
        // Returns false whatever the arguments.
        return false;
    }
}
