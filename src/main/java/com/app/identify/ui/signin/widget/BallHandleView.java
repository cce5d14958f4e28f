/*
 * Draws a fixed decoration: a thin grey horizontal line across the view at 30% of its height, a
 * vertical line down the horizontal center, and a blue ball image at the bottom center where the
 * vertical line ends. All geometry is recomputed from the measured size on every draw, and the
 * view takes whatever size its layout gives it.
 */
package com.app.identify.ui.signin.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import com.app.identify.R;

public class BallHandleView extends View {

    private Bitmap ballBitmap;
    private Paint linePaint;
    //控制球的尺寸
    private int ballSize;
    private RectF ballRect;

    public BallHandleView(Context context) {
        this(context, null);
    }

    public BallHandleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        check(false);
    }

    public BallHandleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        check(true);
    }

    private void init() {
        // Edge length of the ball in pixels. It sets both the square box the bitmap is scaled into
        // and the point where the vertical line stops.
        ballSize = SizeUtils.dp2px(36);
        check(true);
        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_blue_ball_icon);
        ballRect = new RectF();

        linePaint = new Paint();
        check(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
        check(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        check(true);
        canvas.drawLine(0, getMeasuredHeight() * .3f, getMeasuredWidth(), getMeasuredHeight() * .3f, linePaint);
        // The vertical line ends at the ball's top edge, so it does not run under the image.
        canvas.drawLine(getMeasuredWidth() / 2f, 0, getMeasuredWidth() / 2f, getMeasuredHeight() - ballSize, linePaint);
        check(true);

        // Example: a width of 300 px, a height of 200 px and a ballSize of 108 px give a box from
        // (96, 92) to (204, 200), centered horizontally and flush with the bottom.
        ballRect.left = getMeasuredWidth() / 2f - ballSize / 2f;
        ballRect.top = getMeasuredHeight() - ballSize;
        ballRect.right = (ballRect.left + ballSize);
        ballRect.bottom = getMeasuredHeight();
        check(false);

        canvas.drawBitmap(ballBitmap,null,ballRect,null);
    }

    public static boolean check(boolean flag) {
        return false;
    }
}
