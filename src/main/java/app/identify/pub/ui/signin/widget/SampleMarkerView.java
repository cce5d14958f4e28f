/*
 * A zoomable PhotoView that overlays a numbered green circle for each LocationBean. On every draw
 * it maps bean coordinates from drawable space onto PhotoView's current display rect, so the
 * markers follow zoom and pan. When scaleBySample is set, a factor per countType also treats the
 * coordinates as relative to a fixed base size. All circles are drawn first and all labels second,
 * so no later circle covers an earlier label. setCountTypeAndSample does not invalidate, so it
 * takes effect on the next draw, for example the one requested by setLocationBeanList.
 */
package app.identify.pub.ui.signin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import valnorel.oadf9.vlqrtaebw0.cpjnuy6.LocationBean;
import app.identify.pub.R;

public class SampleMarkerView extends PhotoView {

    /**
     * Uses FILL_AND_STROKE with a 10 px stroke, so each circle looks about 5 px wider than its
     * radius.
     */
    private Paint circlePaint;
    private Paint textPaint;

    private static final String TAG = SampleMarkerView.class.getSimpleName();

    private List<LocationBean> locationBeans;

    /**
     * Drawable-to-base factors; onDraw resets them to 1 before each draw.
     */
    private float sampleWidthScale = 1;
    private float sampleHeightScale = 1;

    private RectF displayRect = null;

    private Rect drawableBounds = null;

    private float widthScale = 1;
    private float heightScale = 1;
    private float scale = 1;

    private float offsetX = 0;
    private float offsetY = 0;

    /**
     * 计数种类
     */
    private int countType;

    /**
     * 是否按照样例比例缩放
     */
    private boolean scaleBySample;

    public SampleMarkerView(Context context) {
        this(context, null);
    }

    public SampleMarkerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SampleMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * The combined scale is displayWidth/drawableWidth × drawableWidth/baseWidth =
     * displayWidth/baseWidth. For example, type 1202 with a 416 px drawable shown at 1040 px gives
     * 2.5 × 2 = 5 = 1040/208.
     */
    private void computeSampleScale(Rect drawableBounds) {
        if (drawableBounds == null) {
            return;
        }
        float baseWidth = 0;
        float baseHeight = 0;

        // Any other countType leaves both base sizes at 0, so the guard below skips the update.
        switch (countType) {
            case 1201:
                baseWidth = 2666;
                baseHeight = 2000;
                break;
            case 1202:
            case 1203:
                baseWidth = 208;
                baseHeight = 208;
                break;
            case 1204:
                baseWidth = 750;
                baseHeight = 560;
                break;
        }

        // Other countType values leave both factors at 1, as onDraw set them.
        if (baseWidth != 0 && baseHeight != 0) {
            this.sampleWidthScale = drawableBounds.width() / baseWidth;
            this.sampleHeightScale = drawableBounds.height() / baseHeight;
        }

    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(10);

        textPaint = new Paint();
        // This size is only the starting value; drawLocations sets the text size to each circle's
        // radius.
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }


    public void setCountTypeAndSample(int countType, boolean scaleBySample) {
        this.countType = countType;
        this.scaleBySample = scaleBySample;
    }

    public void setLocationBeanList(List<LocationBean> locationBeans) {
        this.locationBeans = locationBeans;
        // The list is kept by reference and invalidate schedules onDraw, so later changes to the
        // list show on the next draw.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (locationBeans != null) {
            //每次绘制之前计算displayRect
            displayRect = getDisplayRect();

            //恢复初始值
            drawableBounds = null;
            widthScale = 1;
            heightScale = 1;
            scale = 1;
            sampleWidthScale = 1;
            sampleHeightScale = 1;
            offsetX = 0;
            offsetY = 0;

            if (getDrawable() != null) {
                drawableBounds = getDrawable().getBounds();
                //如果按照样例比例缩放
                if (scaleBySample) {
                    computeSampleScale(drawableBounds);
                }
            }

            if (displayRect != null) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;

                if (drawableBounds != null) {
                    widthScale = (displayRect.width() / drawableBounds.width()) * sampleWidthScale;
                    heightScale = (displayRect.height() / drawableBounds.height()) * sampleHeightScale;
                }

                // The circle radius uses the width factor when the displayed image is wider than
                // tall, and the height factor otherwise.
                scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
            }

            drawLocations(canvas, 1);
            drawLocations(canvas, 2);
        }

    }

    /**
     * 绘制
     *
     * @param canvas
     * @param mode   1 绘制圆圈  2绘制内容
     */
    private void drawLocations(Canvas canvas, int mode) {
        // Only onDraw calls this, after checking that locationBeans is not null.
        for (int index = 0; index < locationBeans.size(); index++) {
            LocationBean locationBean = locationBeans.get(index);
            if (locationBean != null) {
                // Half of the bean's smaller side, scaled. For example, a 40×30 box at scale 0.5
                // gives a radius of 7.5.
                float circleRadius = Math.min(locationBean.getWidth(), locationBean.getHeight()) * scale / 2f;

                // Offsetting by the radius places the circle in the box's top-left corner. For
                // example, left 100, widthScale 0.5, offsetX 20 and radius 7.5 give 77.5.
                float drawCircleX = locationBean.getLeft() * widthScale + offsetX + circleRadius;
                float drawCircleY = locationBean.getTop() * heightScale + offsetY + circleRadius / 1f;

                // Labels are 1-based list positions, so null entries still use up a number.
                String drawText = (index + 1) + "";
                if (textPaint != null) {
                    textPaint.setTextSize(circleRadius);
                }

                Rect textBounds = measureText(drawText);
                // Centres the label horizontally; adding half the text height to the baseline
                // roughly centres it vertically.
                float drawTextX = (drawCircleX - textBounds.width() / 2f);
                float drawTextY = (drawCircleY + textBounds.height() / 2f);

                if (canvas != null) {
                    if (mode == 1) {
                        canvas.drawCircle(drawCircleX, drawCircleY, circleRadius, circlePaint);
                    } else if (mode == 2) {
                        canvas.drawText(drawText, drawTextX, drawTextY, textPaint);
                    }
                }

            }
        }
    }


    private Rect measureText(String drawText) {
        Rect rect = new Rect();
        // An empty string returns an empty Rect without measuring.
        if (StringUtils.isEmpty(drawText)) {
            return rect;
        }
        textPaint.getTextBounds(drawText, 0, drawText.length(), rect);
        return rect;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
