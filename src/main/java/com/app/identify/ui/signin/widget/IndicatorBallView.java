/*
 * Draws a translucent filled disc with a stroked outline and a smaller stroked inner ring, all
 * centred in the view, plus a ball bitmap at an offset from that centre. onMeasure derives the
 * radii and centre that onDraw reads; setXY moves the ball and schedules a redraw. The radius
 * getters return 0 until a measure pass has run.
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

import com.app.identify.R;

/**
 * 指示球控件
 */
public class IndicatorBallView extends View {
    private final static String TAG = IndicatorBallView.class.getSimpleName();

    private Paint paint;
    private Bitmap ballBitmap;
    private PointF center;
    private float radius;
    private RectF ballRect;
    private float indicatorCircleRadius;
    /**
     * Ball offset in pixels from the view centre, not from the corner; both start at 0, so the
     * ball begins on the centre.
     */
    private float offsetX;
    private float offsetY;
    private int ballSize;


    public IndicatorBallView(Context context) {
        this(context,null);
    }

    public IndicatorBallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public IndicatorBallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        center = new PointF();

        //画图
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // onMeasure reads this width to shrink the radius, so the paint must exist before
        // measuring.
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));//描边颜色

        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_yellow_ball_icon);

        ballSize = SizeUtils.dp2px(36.0F);
        ballRect = new RectF();

    }

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }


    public float getRadius() {
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {

        //蓝色的透明圆
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));
        // The one paint switches between fill and stroke each draw, so the outline and inner ring
        // share the 4dp stroke.
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x, center.y, radius, paint);



        //蓝色的圆圈
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        paint.setStyle(Paint.Style.STROKE);//只显示描边不显示填充

        canvas.drawCircle(center.x, center.y, radius, paint);

        //蓝色的圆点
        canvas.drawCircle(center.x, center.y, indicatorCircleRadius, paint);



        //画图片-黄色的球
        if (ballRect == null){
            ballRect = new RectF();
        }
        // Centres the ball square on centre plus offset: centre (100, 100), offset (20, -10) and a
        // 72-pixel ball give left 84, top 54.
        ballRect.left = center.x + offsetX - ballSize / 2.0f;
        ballRect.top = center.y + offsetY - ballSize / 2.0f;
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = ballRect.top + ballSize;

        //画位图
        canvas.drawBitmap(ballBitmap, null, ballRect, null);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        //画布中的圆半径
        radius = Math.min(width, height) * 1.0f / 2 - paint.getStrokeWidth() / 2.0f;

        indicatorCircleRadius = radius * 0.26f;


        //画布中的圆心点
        center.x = getMeasuredWidth() / 2.0f;
        center.y = getMeasuredHeight() / 2.0f;
    }



    //手势人拖动view 改变位置
    public void setXY(float x,float y) {
        offsetX = x;
        offsetY = y;

        //重绘view
        postInvalidate();
    }

}
