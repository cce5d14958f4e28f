/*
 * Draws a vertical humidity scale of 50 horizontal ticks from bottom to top, with every fifth tick
 * long, plus right-aligned "wet", "comfortable" and "dry" labels at the top, middle and bottom.
 * The tick cursor fields are reset at the start of every onDraw, so repeated draws start from the
 * bottom again instead of drifting upward.
 */
package valnorel.oadf9.vlqrtaebw0.umcgkj4.signin.weather;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.core.R;

public class HumidityGaugeView extends View {

    private Paint linePaint;
    private Paint textPaint;

    private float startX;
    private int shortTickLength;
    private int longTickLength;
    private float currentY;
    private float tickEndX;
    private float lastY;

    
    /**
     * Stroke width in pixels, used for the paint and for the half-width inset of the first tick.
     */
    private float strokeWidth = 5;

    
    /**
     * Size in sp, converted to pixels when the text paint is set up.
     */
    private float textSize = 14.5f;


    public HumidityGaugeView(Context context) {
        this(context, null);
    }

    public HumidityGaugeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityGaugeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        longTickLength = SizeUtils.dp2px(20);

        shortTickLength = SizeUtils.dp2px(8);

        initView(context);
    }

    private void initView(Context context) {
        initPaints();
    }


    private void resetDrawState() {

        startX = 0;

        // Raises the first tick by half the stroke width so its full 5px thickness stays inside
        // the view.
        currentY = getHeight() - strokeWidth / 2;

        tickEndX = SizeUtils.dp2px(8);

        lastY = currentY;

    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Returns null for empty text, so a label whose string resource is empty is skipped.
     */
    private Rect measureTextBounds(String value) {
        if (StringUtils.isEmpty(value)) {
            return null;
        }
        Rect rect = new Rect();
        textPaint.getTextBounds(value, 0, value.length(), rect);
        return rect;
    }

    @Override
    public void onDraw(Canvas canvas) {

        resetDrawState();

        // Spaces 50 ticks over the height. For example, a height of 500 gives a spacing of 10,
        // with ticks at 497.5, 487.5 … 7.5 and long ticks at i = 5, 10 … 50.
        float lineSpacing = getHeight() / 50.0f;

        for (int i = 1; i < 51; i++) {

            if (i % 5 == 0) {
                tickEndX = longTickLength;
            } else {
                tickEndX = shortTickLength;
            }

            
            // Both y values are equal, so each tick is a horizontal line from x=0.
            canvas.drawLine(startX, currentY, tickEndX, lastY, linePaint);

            currentY -= lineSpacing;
            lastY = currentY;

        }

        Rect rect = measureTextBounds(getResources().getString(R.string.pub_identify_wet));
        if (rect != null) {
            int startX = getWidth() - rect.width();
            // A baseline at the text height puts the top label just inside the top edge.
            canvas.drawText(getResources().getString(R.string.pub_identify_wet),
                    startX, rect.height(), textPaint);
        }


        Rect rectOfDry = measureTextBounds(getResources().getString(R.string.pub_identify_dry));
        if (rectOfDry != null) {
            int startX = getWidth() - rectOfDry.width();
            // Puts the baseline half a text height above the bottom edge.
            int startY = getHeight() - rectOfDry.height() / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_dry),
                    startX, startY, textPaint);
        }

        Rect rectOfComfortable = measureTextBounds(getResources().getString(R.string.pub_identify_comfortable));
        if (rectOfComfortable != null) {
            int startX = getWidth() - rectOfComfortable.width();
            // A baseline half a text height below the middle roughly centres the label vertically.
            int startY = getHeight() / 2 + rectOfComfortable.height() / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable),
                    startX, startY, textPaint);
        }
    }


}
