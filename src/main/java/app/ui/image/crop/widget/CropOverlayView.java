/*
 * Draws a dark shade over an image with a clear, cornered crop frame, and lets the user resize the
 * frame by its corners or drag it around. The frame is set from the view size, and optionally from
 * an image matrix's translation, in resetFrame. Touches go first to corner hit-testing in
 * handleTouch, which edits the frame through setFrameBounds. If no corner is hit and the touch is
 * near the frame, a GestureDetector scroll moves it through translateFrame. Each change redraws
 * the view and reports the live frame rectangle to the optional listener.
 */
package app.ui.image.crop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.codec.DensityUtils;

/**
 * Usage:
 * - setData() with the transform matrix of the image
 * - resetFrame() resets the frame to the given size
 */
public class CropOverlayView extends View {
    private static final String TAG = CropOverlayView.class.getSimpleName();

    /**
     * Crop frame in view pixels. It is mutated in place, and the same instance is handed to the
     * listener.
     */
    private RectF frameRect;
    /**
     * Reused hit box around the finger on ACTION_DOWN; its side is twice handleSize.
     */
    private RectF touchRect;

    private Paint borderPaint;
    private Paint clearPaint;
    public int handleSize;
    public int borderWidth;
    private int overlayColor;

    private OnFrameChangeListener frameChangeListener;
    public int boundsPadding;
    private Matrix imageMatrix;

    /**
     * Reused buffer for Matrix.getValues, so resetFrame allocates nothing.
     */
    private float[] matrixValues = new float[9];
    private GestureDetector gestureDetector;

    private static final int MODE_TOP_LEFT=1;
    private static final int MODE_TOP_RIGHT=2;
    private static final int MODE_BOTTOM_RIGHT=3;
    private static final int MODE_BOTTOM_LEFT=4;

    private GestureDetector.SimpleOnGestureListener gestureListener=new GestureDetector.SimpleOnGestureListener(){
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            translateFrame(distanceX, distanceY);
            return true;
        }
    };

    /**
     * Active corner mode while a corner drag is in progress; -1 means no corner is held.
     */
    private int dragMode=-1;

    public CropOverlayView(Context context) {
        super(context);
        init();
    }
    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        boundsPadding = 20;//边框和边界的距离
        handleSize = 100;//提供给用户四角拖动的手柄大小
        borderWidth = 6;

        overlayColor = Color.argb(180, 0x00, 0x00, 0x00);//阴影色
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        touchRect = new RectF();//触摸范围方块，以手指为中心
        frameRect = new RectF();//裁切范围框

        // A software layer gives the view its own bitmap, so the CLEAR paint in onDraw erases only
        // this view's shade and the image below shows through the frame.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);

        //混合模式，CLEAR 清除绘制区域内的阴影
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Runs last and replaces the handleSize and borderWidth set above with dp-converted
        // values.
        initGestureDetector();
    }

    /**
     * Minimum side is 2.4 handles, e.g. a 54 px handle gives 129.6 px, so corner handles on the
     * same edge never overlap.
     */
    private float getMinimumFrameWidth() {//最小宽度
        return handleSize * 2.4f;
    }

    private float getMinimumFrameHeight() {//最小高度
        return handleSize * 2.4f;
    }

    /**
     * A too-small axis is rejected on its own: with a 129.6 px minimum, dragging the bottom to 100
     * px below the top restores the old top and bottom, while a valid horizontal change still
     * applies. The result is then clamped to boundsPadding inside the view.
     */
    private void setFrameBounds(float left, float top, float right, float bottom) {//边界修正
        if(bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if(right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        left=Math.max(boundsPadding,left);
        top=Math.max(boundsPadding,top);
        right=Math.min(getWidth()-boundsPadding,right);
        bottom=Math.min(getHeight()-boundsPadding,bottom);

        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    /**
     * Each corner is two lines of length handleSize. The horizontal lines start borderWidth/2
     * outward (integer division, so 9 gives 4) so their stroke caps cover the vertical stroke and
     * form a square corner.
     */
    private void drawCorners(Canvas canvas) {//绘制直角边框
        // Set on every draw because borderWidth changes after the paint was first configured.
        borderPaint.setStrokeWidth(borderWidth);

        //顶点左
        drawCornerLine(canvas,
                frameRect.left-borderWidth/2, frameRect.top,//横线起点
                handleSize, 0);//横线走向
        drawCornerLine(canvas, frameRect.left, frameRect.top, 0, handleSize);

        //顶点右
        drawCornerLine(canvas,
                frameRect.right+borderWidth/2, frameRect.top,//横线起点
                -handleSize, 0);//横线走向
        drawCornerLine(canvas,
                frameRect.right, frameRect.top,
                0, handleSize);

        //底点右
        drawCornerLine(canvas,
                frameRect.right, frameRect.bottom,
                0, -handleSize);
        drawCornerLine(canvas,
                frameRect.right+borderWidth/2, frameRect.bottom,//横线起点
                -handleSize, 0);//横线走向

        //底点左
        drawCornerLine(canvas,
                frameRect.left-borderWidth/2, frameRect.bottom,//横线起点
                handleSize, 0);
        drawCornerLine(canvas,
                frameRect.left, frameRect.bottom,
                0, -handleSize);
    }
    /**
     * The end point is the start offset by (dx, dy); a negative delta draws toward the inside of
     * the frame from right or bottom corners.
     */
    private void drawCornerLine(Canvas canvas, float sx, float sy, int dx, int dy) {
        float ex = sx + dx;
        float ey = sy + dy;
        canvas.drawLine(sx, sy, ex, ey, borderPaint);
    }

    private boolean handleTouch(MotionEvent event) {//事件分发处理
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float handleRadius = handleSize;
                touchRect.set(event.getX() - handleRadius, event.getY() - handleRadius,
                        event.getX() + handleRadius, event.getY() + handleRadius);

                // Corners are tested in this fixed order and the first hit wins, which matters
                // when a small frame puts several corners inside the box.
                if(touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = MODE_TOP_LEFT;
                    return true;
                }
                if(touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = MODE_TOP_RIGHT;
                    return true;
                }
                if(touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_RIGHT;
                    return true;
                }
                if(touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_LEFT;
                    return true;
                }
                // Returning false here lets onTouchEvent fall through to the panning path.
                return false;

            case MotionEvent.ACTION_MOVE:
                return dragFrameCorner(event);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the mode stops later MOVE events from resizing until a new corner is
                // grabbed.
                dragMode = -1;
                return false;
        }
        return false;
    }
    /**
     * Moves only the two edges that meet at the held corner to the finger. For example,
     * bottom-left takes x for left and y for bottom and keeps top and right.
     */
    private boolean dragFrameCorner(MotionEvent event) {
        switch (dragMode) {
            case MODE_BOTTOM_LEFT:
                setFrameBounds(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            case MODE_BOTTOM_RIGHT:
                setFrameBounds(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case MODE_TOP_LEFT:
                setFrameBounds(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case MODE_TOP_RIGHT:
                setFrameBounds(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
        }
        return false;
    }

    /**
     * Scroll distances are previous minus current position, so a positive dx means the finger went
     * left and the frame is offset by -dx. Each delta is cut so the frame stops at the padding.
     * With left=30, padding 20 and dx=15, dx becomes 10 and left ends at 20.
     */
    private void translateFrame(float dx, float dy) {//边框左右上下移动,依赖于滑动手势
        if(dx > 0) {
            if(frameRect.left - dx < boundsPadding) {
                dx = frameRect.left - boundsPadding;
            }
        } else {
            if(frameRect.right - dx > getWidth() - boundsPadding) {
                dx = frameRect.right - getWidth() + boundsPadding;
            }
        }
        if(dy > 0) {
            if(frameRect.top - dy < boundsPadding) {
                dy = frameRect.top - boundsPadding;
            }
        } else {
            if(frameRect.bottom - dy > getHeight() - boundsPadding) {
                dy = frameRect.bottom - getHeight() + boundsPadding;
            }
        }

        frameRect.offset(-dx, -dy);
        invalidate();
        notifyFrameChanged();
    }

    /**
     * Passes the internal rectangle, not a copy, so a listener that keeps it sees later changes.
     */
    private void notifyFrameChanged() {
        if(frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shade covers the whole view first; the CLEAR rectangle drawn next must come after it
        // to cut the window.
        canvas.drawColor(overlayColor);//绘制阴影

        //绘制阴影后绘制矩形框，这样矩形框内的阴影被清除
        canvas.drawRect(frameRect, clearPaint);
        //绘制边框视觉效果
        drawCorners(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds the default frame, which drops any user resizing or moving.
        resetFrame(w,h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean drag = handleTouch(event);//手势响应拖动
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            if (drag) {
                // Only a corner hit on DOWN stops the parent from intercepting, so a scrolling
                // parent cannot steal the resize.
                getParent().requestDisallowInterceptTouchEvent(true);//自己处理滑动事件
            }
        }

        // Panning zone is the frame grown by FRAME_PADDING on every side. A DOWN outside it with
        // no corner hit returns false, and the view then gets no further events of that gesture.
        RectF area=new RectF(frameRect.left-FRAME_PADDING,
                frameRect.top-FRAME_PADDING,
                frameRect.right+FRAME_PADDING,
                frameRect.bottom+FRAME_PADDING);
        if(!drag && area.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);//交给手势识别器平移边框
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return drag;
    }

    public void setData(Matrix matrix){//底图变换矩阵
        this.imageMatrix = matrix;
        // Uses measured size, which is 0 before the first measure; onSizeChanged resets the frame
        // again later.
        resetFrame(getMeasuredWidth(),getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        this.frameChangeListener = listener;
    }

    /**
     * Defaults to 12% and 5% insets, e.g. 1080x1920 gives left 129 and top 96. Right and bottom
     * mirror the inset, giving 951 and 1824.
     */
    public void resetFrame(int width,int height) {
        frameRect.left = (int)(width*0.12);
        frameRect.top = (int)(height*0.05);

        if(imageMatrix != null) {
            // Indices 2 and 5 are the matrix x and y translation, i.e. where the image's top-left
            // sits in the view.
            imageMatrix.getValues(matrixValues);
            int left=(int)matrixValues[2] + boundsPadding;
            int top=(int)matrixValues[5] + boundsPadding;
            // A negative offset, where the image starts off-screen, keeps the percentage default.
            // Otherwise the frame starts boundsPadding inside the image edge, e.g. translation x
            // 40 gives left 60 and right 1020 on a 1080 px view.
            if (left >= boundsPadding) {
                frameRect.left =(int) matrixValues[2] + boundsPadding;
            }
            if (top >= boundsPadding) {
                frameRect.top = (int)matrixValues[5] + boundsPadding;
            }
        }

        frameRect.right=width-frameRect.left;
        frameRect.bottom=height-frameRect.top;
    }
    /**
     * Extra pixels around the frame in which a touch still pans it.
     */
    private static final int FRAME_PADDING = 60;
    private void initGestureDetector() {//手势识别器生成
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        handleSize = DensityUtils.dpToPx(18);
        borderWidth = DensityUtils.dpToPx(3);
    }

    /**
     * Returns a new Rect each call, with the float edges truncated toward zero.
     */
    public Rect getFrameRect(){
        Rect rect=new Rect();
        rect.left=(int) frameRect.left;
        rect.top=(int) frameRect.top;
        rect.right=(int) frameRect.right;
        rect.bottom=(int) frameRect.bottom;
        return rect;
    }

    /**
     * Called after every resize or move with the live frame rectangle.
     */
    public interface OnFrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }
}
