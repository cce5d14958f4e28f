/*
 * Draws its text with a two-color linear gradient, spread either across the text's width or down
 * the line height. getSize reports the measured width and copies the paint's font metrics, so the
 * line keeps its normal height.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

public class GradientSpan extends ReplacementSpan {

    private int measuredWidth;
    private int startColor;
    private int endColor;
    private boolean useBounds = true;

    public GradientSpan(int startColor, int endColor, boolean useBounds) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.useBounds = useBounds;
    }

    public GradientSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        LinearGradient gradient = null;
        if (useBounds) {
            // 适合单行，按文字宽度水平渐变
            Rect bounds = new Rect();
            // Bounds cover the whole text, not just start to end. The gradient starts at canvas x
            // 0 and mirrors beyond its end.
            paint.getTextBounds(text, 0, text.length(), bounds);
            gradient = new LinearGradient(0, 0,
                    bounds.width(), 0, startColor, endColor, Shader.TileMode.MIRROR);
        } else {
            // 适合多行或者字符串为空格，按行高垂直渐变
            gradient = new LinearGradient(0, 0,
                    0, paint.descent() - paint.ascent(), startColor, endColor, Shader.TileMode.MIRROR);
        }
        paint.setShader(gradient);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        measuredWidth = (int) paint.measureText(text, start, end);
        Paint.FontMetricsInt fmInt = paint.getFontMetricsInt();
        // fm is null when only the width is asked for. Otherwise, copying top, ascent, descent and
        // bottom keeps the span from changing the line's height.
        if (fm != null) {
            fm.top = fmInt.top;
            fm.ascent = fmInt.ascent;
            fm.descent = fmInt.descent;
            fm.bottom = fmInt.bottom;
        }
        return measuredWidth;
    }
}
