/*
 * Draws its text inside a rounded, colored tag with a separate text color, and restores the
 * paint's original color afterwards.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class TagSpan extends ReplacementSpan {

    private int backgroundColor;
    private int textColor;

    public TagSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        paint.setColor(backgroundColor);
        // The tag runs from x+4dp to x + text width + 22dp, spanning top to bottom. The text
        // starts at x+13dp, leaving 9dp of padding on each side.
        RectF rect = new RectF(x + SizeUtils.dp2px(4), top,
                x + (int)paint.measureText(text, start, end) +
                        SizeUtils.dp2px(18) + SizeUtils.dp2px(4),
                bottom);
        canvas.drawRoundRect(rect, SizeUtils.dp2px(10), SizeUtils.dp2px(10), paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + SizeUtils.dp2px(9) + SizeUtils.dp2px(4), y, paint);
        paint.setColor(oldColor);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Reserves the text width plus 26dp: the 22dp the tag reaches, plus 4dp after it.
        return (int) paint.measureText(text, start, end) + SizeUtils.dp2px(18) + SizeUtils.dp2px(8);
    }

}
