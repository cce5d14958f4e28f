/*
 * Draws a dim mask over the whole view, cuts a transparent rounded-rectangle window centered in
 * it, and outlines that window in white. For the selected mask type it also draws a locator image
 * inside the window and a hint line below it. onSizeChanged sizes and centers frameRect. onDraw
 * rebuilds the path from frameRect on every frame, erases it with a CLEAR paint, and then calls
 * getDrawable to pick the text and image for maskType before drawing them. setMaskType only stores
 * the type and requests a redraw; before the first size change frameRect is all zeros, so no
 * window shows.
 */
package com.app.main.ui.identify.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.app.main.R;

/**
 * <p>
 *     身份证遮罩View(居中显示)
 */
public class IdCardMaskView extends View {

    private static final String TAG = IdCardMaskView.class.getSimpleName();

    //遮罩层背景颜色
    private int maskColor = Color.parseColor("#64000000");

    /**
     * Window rectangle in view coordinates: all zeros until onSizeChanged runs, and handed out
     * live by getRect.
     */
    private Rect frameRect;
    /**
     * Reused path that buildFramePath resets and rebuilds on every onDraw, so it always follows
     * the current frameRect.
     */
    private Path framePath;
    private Paint clearPaint;
    private int viewWidth;
    private int viewHeight;
    //遮罩类型
    private int maskType;
    //遮罩边框画笔
    private Paint strokePaint;
    //文字绘制画笔
    private Paint textPaint;
    //提示文字
    private String tipText;
    //定位图
    private Drawable locatorDrawable;

    public static final int MASK_TYPE_NONE = 0;
    //身份证正面
    public static final int MASK_TYPE_ID_CARD_FRONT = 1;
    //身份证反面
    public static final int MASK_TYPE_ID_CARD_BACK = 2;
    //银行卡正面
    public static final int MASK_TYPE_BANK_CARD_FRONT = 11;

    /**
     * Checked by lint only; with SOURCE retention nothing enforces it at run time, and an unknown
     * int falls into the default branch of getDrawable.
     */
    @IntDef({MASK_TYPE_NONE, MASK_TYPE_ID_CARD_BACK, MASK_TYPE_ID_CARD_FRONT, MASK_TYPE_BANK_CARD_FRONT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MaskType{}

    public IdCardMaskView(Context context) {
        this(context, null);
    }

    public IdCardMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, creating the path, rect and paints before any layout so
     * that onSizeChanged and onDraw can use them.
     */
    public IdCardMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        framePath = new Path();
        maskType = MASK_TYPE_NONE;
        initFrame();
    }
    //初始化默认矩形大小
    private void initFrame(){
        frameRect = new Rect();
        initPaints();
    }
    //初始化画笔
    private void initPaints(){
        // With a software layer, the CLEAR paint in onDraw erases the mask pixels in this view's
        // own bitmap, which is what opens the see-through window.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint = new Paint();
        //设置抗锯齿
        clearPaint.setAntiAlias(true);
        //设置透明
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        strokePaint = new Paint();
        //设置抗锯齿
        strokePaint.setAntiAlias(true);
        //设置颜色
        strokePaint.setColor(Color.WHITE);
        //设置为空心
        strokePaint.setStyle(Paint.Style.STROKE);
        //设置画笔粗细
        strokePaint.setStrokeWidth(SizeUtils.dp2px(2));

        //初始化居中文字绘制画笔
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
    }
    //构建矩形路径
    private void buildFramePath(Rect rect, float rx, float ry){
        // A null rect leaves framePath exactly as the previous call built it.
        if(rect == null){
            return;
        }
        //清空路径
        framePath.reset();
        //rx--圆角大小  矫正
        if(rx < 0){
            rx = 0;
        }
        //ry--圆角大小 矫正
        if(ry < 0){
            ry = 0;
        }
        int rectWidth = rect.width();
        int rectHeight = rect.height();
        //rx值矫正 不大于矩形宽的一半
        if(rx > (rectWidth/2f)){
            rx = rectWidth/2f;
        }
        //ry值矫正 不大于矩形高的一半
        if(ry > (rectHeight/2f)){
            ry = rectHeight/2f;
        }
        //减去圆角后的宽度
        float dx = rectWidth - 2*rx;
        //减去圆角后的高度
        float dy = rectHeight - 2*ry;
        //开始画右上角
        framePath.moveTo(rect.right, rect.top + ry);
        //右上角圆角
        framePath.rQuadTo(0, -ry, -rx, -ry);
        framePath.rLineTo(-dx, 0);
        //左上角圆角
        framePath.rQuadTo(-rx, 0, -rx, ry);
        framePath.rLineTo(0, dy);
        //左下角圆角
        framePath.rQuadTo(0, ry, rx, ry);
        framePath.rLineTo(dx, 0);
        //右下角圆角
        framePath.rQuadTo(rx, 0, rx, -ry);
        framePath.rLineTo(0, -dy);
        //闭合路径
        framePath.close();

    }

    /**
     * Returns the live frameRect, not a copy, so callers see later resizes, and any change they
     * make moves the drawn window.
     */
    public Rect getRect(){
        return frameRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //画遮罩
        canvas.drawColor(maskColor);
        // Radii of 15dp are passed every frame and clamped inside buildFramePath for small frames.
        buildFramePath(frameRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        //画圆角矩形路径
        canvas.drawPath(framePath, clearPaint);
        //画边框
        canvas.drawPath(framePath, strokePaint);
        //获取提示文字和定位图
        getDrawable();
        //画定位图
        if(locatorDrawable != null){
            locatorDrawable.draw(canvas);
        }
        //画提示文字
        if(!StringUtils.isEmpty(tipText)){
            Rect textRect = measureTextBounds(tipText);
            //获取偏移量
            int textOffset = calcTextOffset(textRect);
            //获取绘制文字的起始点x
            float textStartX = viewWidth/2f - textRect.width()/2f;
            //基线位置为矩形底部+ 10dp
            float textBaseline = frameRect.bottom + SizeUtils.dp2px(10) + textOffset;
            canvas.drawText(tipText, textStartX, textBaseline, textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
        //计算矩形宽
        //矩形零时宽度
        int tempRectWidth;
        // Views taller than wide get a frame 90% of the width, all others 72%, so a square view
        // counts as the wide case.
        if (h > w) {
            tempRectWidth = (int) (w * 0.9f);
        } else {
            tempRectWidth = (int) (w * 0.72f);
        }
        //计算矩形高
        int rectWidth = tempRectWidth;
        // Height keeps a 620:400 width-to-height ratio using integer division; a 1000 by 2000 view
        // gives width 900, height 580 (360000/620 truncated), left 50 and top 710.
        int rectHeight = rectWidth * 400 / 620;
        //rect起始点x(left)
        int startX = (w - rectWidth) / 2;
        //rect起始点y(top)
        int startY = (h - rectHeight) / 2;
        frameRect.left = startX;
        frameRect.top = startY;
        frameRect.right = startX + rectWidth;
        frameRect.bottom = startY + rectHeight;
    }

    public void setMaskType(@MaskType int type){
        maskType = type;
        // postInvalidate allows calls from a non-UI thread; the new type takes effect at the next
        // onDraw through getDrawable.
        postInvalidate();
    }
    //根据不同的MaskType 设置不同的提示和相应的定位图
    private void getDrawable() {
        switch (maskType){
            case MASK_TYPE_ID_CARD_FRONT:
                //身份证正面
                tipText = getResources().getString(R.string.pub_identify_take_id_card_front);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if(locatorDrawable != null){
                    // Locator bounds are fixed fractions of the frame width and height, so the
                    // image scales with the frame; with frame left 50 and width 900, left is 50 +
                    // 537.67, truncated to 587.
                    int left = (int) (frameRect.left + 0.5974155f * frameRect.width());
                    int top = (int) (frameRect.top + 0.17405063f * frameRect.height());
                    int right = (int) (frameRect.left + 0.95725644f * frameRect.width());
                    int bottom = (int) (frameRect.top + 0.7531645f * frameRect.height());
                    locatorDrawable.setBounds(left, top, right, bottom);
                }
                break;
            case MASK_TYPE_ID_CARD_BACK:
                //身份证反面
                tipText = getResources().getString(R.string.pub_identify_take_id_card_back);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if(locatorDrawable != null){
                    int left = (int) (frameRect.left + 0.050695825f * frameRect.width());
                    int top = (int) (frameRect.top + 0.07594936f * frameRect.height());
                    int right = (int) (frameRect.left + 0.24850895f * frameRect.width());
                    int bottom = (int) (frameRect.top + 0.41455695f * frameRect.height());
                    locatorDrawable.setBounds(left, top, right, bottom);
                }
                break;
            case MASK_TYPE_BANK_CARD_FRONT:
                //银行卡正面
                tipText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                // Bank card mode shows only the tip text, with no locator image.
                locatorDrawable = null;
                break;
            case MASK_TYPE_NONE:
            default:
                // An empty tipText makes onDraw skip the text and a null locator skips the image,
                // leaving only the mask and frame.
                tipText = "";
                locatorDrawable = null;
                break;
        }
    }

    /**
     * 计算文字相对于角批bounds 矩形的垂直偏移量
     * @return 文字相对于角批bounds 矩形的垂直偏移量
     */
    private int calcTextOffset(Rect textBound){
        int offset = 0;
        if (textBound != null) {
            //获取指定Paint下的字体规格大小
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            //偏移量
            offset = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom + textBound.height()/2;
        }
        return offset;
    }

    /**
     * 测量文字Bounds 矩形大小
     * @param text 文字
     * @return Bounds 矩形
     */
    private Rect measureTextBounds(String text){
        Rect textBound = new Rect();
        // A null or empty string keeps the all-zero Rect, so the caller sees width and height 0.
        if(!StringUtils.isEmpty(text)){
            textPaint.getTextBounds(text, 0, text.length(), textBound);
        }
        return textBound;
    }
}
