/*
 * An ImageSpan that centers its drawable on the middle of the text and adds optional padding
 * before and after it. The padding counts toward getSize and shifts where draw starts the image.
 */
package app.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IconSpan extends ImageSpan {

    private final int paddingStart;
    private final int paddingEnd;

    /** The image resId at its own size (the pop-up ad's coin before the user's coins). */
    public IconSpan(Context context, int resId) {
        this(boundsSet(context.getResources().getDrawable(resId, null)));
    }

    /**
     * ImageSpan's getSize and this class's draw both read getBounds, which would otherwise be
     * empty for a newly loaded drawable.
     */
    private static Drawable boundsSet(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public IconSpan(Drawable drawable) {
        this(drawable, 0, 0);
    }

    public IconSpan(Drawable drawable, int paddingStart, int paddingEnd) {
        super(drawable);
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 实现居中显示.
        try {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            float left = (x + paddingStart);
            // (2y + descent + ascent)/2 is the midpoint between ascent and descent around baseline
            // y, and half the drawable height is then subtracted. For example, y 100, ascent -40
            // and descent 10 give a midpoint of 85, so a 30px icon is placed at 70.
            int trantY = ((y + y + fm.descent + fm.ascent) / 2 - b.getBounds().bottom / 2);
            canvas.save();
            canvas.translate(left, trantY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        return super.getSize(paint, text, start, end, fm) + paddingStart + paddingEnd;
    }

}
