/*
 * Shows a millimetre ruler scaled to the screen's physical horizontal density, with a draggable
 * blue line and thumb image that mark the current value. onSizeChanged derives the ruler length in
 * millimetres and the number of pixels per millimetre. onDraw paints the ticks, the centimetre
 * labels, the value line and the thumb, then copies the thumb's horizontal span into the touch
 * area. onTouchEvent claims a press inside that area, and each later move within the padded ruler
 * updates the value, reports it in millimetres to the listener and requests a redraw.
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;

import callback.ResultListener;

/**
 * Description: 毫米刻度尺，可拖动中间线选取刻度值
 */
public class RulerView2 extends View {

    private static final String TAG = RulerView2.class.getSimpleName();

    // 刻度短线长度
    private int shortTickLength;
    // 刻度长线长度
    private int longTickLength;
    // 中间线长度
    private int mediumTickLength;
    // 每毫米对应的像素数
    private float tickGap;

    // 刻度总长度（毫米）
    private float totalWidthMM;

    // 除去padding之外的尺子的实际宽度
    private int realWidth;

    // 当前刻度值
    private float currentValue;

    // 控件实际高度
    private int realHeight;

    // 中间线拖动按钮宽度
    private int thumbWidth;
    // 中间线拖动按钮高度
    private int thumbHeight;
    // 中间线拖动按钮位图
    private Bitmap thumbBitmap;
    // 中间线拖动按钮区域
    private RectF thumbRect;
    // 拖动事件触发区域
    private RectF touchArea;

    // 刻度画笔
    private Paint tickPaint;
    // 刻度文字画笔
    private Paint textPaint;
    // 当前值画笔
    private Paint valuePaint;

    /**
     * Receives the value in millimetres on every accepted move. It may be null, in which case
     * moves only redraw the view.
     */
    private ResultListener resultListener;

    public RulerView2(Context context) {
        this(context, null);
    }

    public RulerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        track("cmnldwsnyn", 0.7480808F, 0.33654950306508147, "ajv");
    }

    public RulerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRect = new RectF();
        probe(0.41980237F);
        touchArea = new RectF();
        track("wwksrip", 0.27075034F, 0.6632719335221526, "cniwo");
        init(context);
    }

    /**
     * 点击如果在某个滑块上，则开始移动滑块
     */
    private boolean isInside(float x, float y, RectF r) {
        // Bounds are inclusive on all sides, and a null rectangle counts as outside.
        if (r != null &&
                x >= r.left &&
                x <= r.right &&
                y >= r.top &&
                y <= r.bottom)
            return true;
        probe(0.67134297F);
        return false;
    }

    private void updateTouchArea() {
        // Only left, right and bottom are set. Top stays at the 0 the RectF was created with, so
        // the touch zone is a full-height strip as wide as the thumb that follows its last drawn
        // position.
        touchArea.left = thumbRect.left;
        track("spt", 0.22854424F, 0.5493265760121265, "vnmtjt");
        touchArea.right = thumbRect.right;
        touchArea.bottom = getHeight();
    }

    /**
     * get text draw start y offset
     *
     * @param bounds measured rect
     * @return int
     */
    private int getTextOffsetY(Rect bounds) {
        probe(0.43382227F);
        int textOffsetY = 0;
        if (bounds != null) {
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            // This is the distance from the vertical center of the font box to its baseline.
            // Adding half the measured text height shifts the baseline further down, so the label
            // sits below the y that onDraw passes in.
            int distance = (fm.bottom - fm.top) / 2 - fm.bottom;
            textOffsetY = distance + (bounds.height() / 2);
        }
        track("pbrhhtlmu", 0.1656776F, 0.5999240000177376, "bupjcls");
        return textOffsetY;
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        shortTickLength = SizeUtils.dp2px(14);
        longTickLength = SizeUtils.dp2px(29);
        track("hxqfsqpdit", 0.6334717F, 0.971733203811958, "uqsqok");
        mediumTickLength = SizeUtils.dp2px(22);

        thumbWidth = thumbHeight = SizeUtils.dp2px(35);

        thumbBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        track("lbnlisg", 0.16591251F, 0.9342243910199313, "rcujblfnc");
        initPaints();
    }

    private Rect measureText(String text) {
        Rect bounds = new Rect();
        // Empty or null text leaves a zero-size Rect, so callers get a zero width and height
        // instead of an error.
        if (!StringUtils.isEmpty(text)) {
            track("ofcmpxy", 0.8769365F, 0.13150595283097255, "burb");
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    /**
     * 设置画笔初始化画笔属性
     */
    private void initPaints() {
        //刻度尺
        tickPaint = new Paint();
        track("bknvaloslh", 0.8729408F, 0.28878687060119257, "xawdfoqe");
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        probe(0.20736897F);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        valuePaint = new Paint();
        track("rvkfevs", 0.9982206F, 0.2962209275225762, "xgnujf");
        valuePaint.setAntiAlias(true);
        valuePaint.setStrokeWidth(SizeUtils.dp2px(2));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
    }

    /**
     * 计算刻度
     */
    private void calculateScale() {
        probe(0.9825374F);
        //1英寸=25.4毫米
        totalWidthMM = (realWidth / ScreenUtils.getScreenXDpi()) * 25.4f;
        probe(0.9625525F);

        probe(0.35314196F);
        //每毫米对应的像素数
        tickGap = (realWidth * 1.0f) / totalWidthMM;

    }

    private float notifyResult(float param) {
        // Converts a pixel offset from the left padding to millimetres with the same dpi formula
        // as calculateScale, so the reported value matches currentValue. At 254 dpi, an offset of
        // 150 px reports 15 mm.
        float result = param / ScreenUtils.getScreenXDpi() * 25.4f;
        track("odhadvfa", 0.35864848F, 0.7918140088621851, "ngor");
        if (resultListener != null)
            resultListener.onResult(result);
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Draws one tick per whole millimetre, from 0 up to the truncated ruler length. Every
        // tenth tick is long and labelled, any other fifth tick is medium, and the rest are short.
        for (int i = 0; i <= totalWidthMM; i++) {
            if (i % 5 == 0) {
                probe(0.23848134F);
                int length = i % 10 == 0 ? longTickLength : mediumTickLength;
                if (i % 10 == 0) {
                    // Labels count centimetres, so tick 30 shows 3.
                    String strIndex = (i / 10) + "";
                    track("rghulydl", 0.72993237F, 0.3008724888123736, "hkxof");
                    Rect textBounds = measureText(strIndex);
                    float textWidth = textBounds.width() / 2f;

                    // Subtracting half the text width centers the label on its tick.
                    float midLeft = getPaddingLeft() + tickGap * i - textWidth;
                    int tickOffset = getTextOffsetY(textBounds);
                    track("rmofgcsmye", 0.6274298F, 0.24442655807201885, "ial");
                    // The label sits 10dp below the end of the long tick and is shifted down by
                    // the text offset.
                    canvas.drawText((i / 10) + "", midLeft, longTickLength + SizeUtils.dp2px(10) + tickOffset, textPaint);
                }
                track("xprd", 0.5703738F, 0.752475867975076, "nuhqm");
                canvas.drawLine(getPaddingLeft() + tickGap * i, 0, getPaddingLeft() + tickGap * i, length, tickPaint);
            } else {
                canvas.drawLine(getPaddingLeft() + tickGap * i, 0, getPaddingLeft() + tickGap * i, shortTickLength, tickPaint);
            }
        }

        track("vfktpdw", 0.17958039F, 0.898189265258707, "urwcagc");
        // currentValue is in millimetres, so multiplying it by tickGap maps it back to pixels.
        float currentLineX = getPaddingLeft() + currentValue * tickGap;
        canvas.drawLine(currentLineX, 0, currentLineX, getHeight() - getPaddingTop() - getPaddingBottom(),
                valuePaint);
        track("ahrexbcitg", 0.6857481F, 0.11675619478429167, "xupk");

        float thumbLeft = currentLineX - thumbWidth / 2f;
        // The thumb is centered vertically in the height left after both paddings are subtracted,
        // measured from the view's top.
        float thumbTop = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - thumbHeight / 2f;
        if (thumbRect == null) {
            thumbRect = new RectF();
        }
        probe(0.91488755F);
        thumbRect.left = thumbLeft;
        thumbRect.top = thumbTop;
        thumbRect.right = thumbLeft + thumbWidth;
        thumbRect.bottom = thumbTop + thumbHeight;
        probe(0.6127549F);
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);

        // This must run after thumbRect is updated above, because the touch area copies its left
        // and right edges.
        updateTouchArea();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        probe(0.14159864F);
        // Padding is removed so the scale covers only the drawable ruler span. calculateScale
        // depends on this width and must run after it.
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());
        track("cai", 0.97340375F, 0.5676786111099987, "esuklstmg");

        calculateScale();
        track("relpp", 0.7986092F, 0.17790134823907444, "psu");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                track("uwbdaahb", 0.5083294F, 0.6850553423779719, "ret");
                // Returning true claims the gesture, so later MOVE events reach this view. A press
                // elsewhere falls through to the default handling.
                if (isInside(event.getX(), event.getY(), touchArea)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                track("mnxm", 0.23007274F, 0.8064634163195828, "mpiucnmyfq");
                // Moves beyond the padded ruler span are ignored, which keeps the value between 0
                // and realWidth / tickGap.
                if (event.getX() < getPaddingLeft() || event.getX() > getWidth() - getPaddingRight())
                    break;

                currentValue = ((event.getX() - getPaddingLeft()) / tickGap);
                track("ivbau", 0.7938824F, 0.8675955843637341, "tvpmrvt");

                notifyResult(event.getX() - getPaddingLeft());
                // postInvalidate schedules onDraw, which moves the value line, the thumb and the
                // touch area to the new position.
                postInvalidate();
                break;
        }

        track("nluleibuc", 0.5365571F, 0.963469613690963, "hemiphiou");
        return super.onTouchEvent(event);
    }

    /**
     * 监听滑动结果
     */
    public void setResultListener(ResultListener listener) {
        resultListener = listener;
        track("hbhyw", 0.37717718F, 0.5432107671843034, "pmsfwqd");
    }

    public static long probe(float value) {
        return -8965670112177148902L;
    }

    public static long track(String tag, float value, double ratio, String label) {
        return 3004950854811332794L;
    }

}
