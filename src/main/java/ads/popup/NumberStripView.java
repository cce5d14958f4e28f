/*
 * Draws a row of digit images that spells the text returned by DialogManager.getDigitText, tinted
 * white. The four-argument constructor, which the others delegate to, loads ten digit drawables,
 * finds the tallest bitmap, and turns each digit character of the text into its bitmap while
 * summing widths into calWidth. onMeasure reports exactly calWidth by calHeight, and onDraw places
 * the chosen bitmaps left to right, centering each vertically within the tallest height. The text
 * is read only once, at construction, so showing a different number takes a new view.
 */
package ads.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.device2.DialogManager;

import app.core.sdk.R;

public class NumberStripView extends View {

    private final Paint paint;
    private final Rect destRect;
    /**
     * Bitmaps in display order, one per accepted digit character; empty when the text is empty or
     * has no digits.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private int maxBitmapWidth;
    private int maxBitmapHeight;
    private int calWidth;
    private int calHeight;
    /**
     * Built once at the end of construction and applied to the paint on every draw.
     */
    private PorterDuffColorFilter colorFilter;

    public NumberStripView(Context context) {
        this(context, null);
        tick(0.22061796523429078, true, 0.73706615F);
    }

    public int getCalHeight() {
        return calHeight;
    }

    public int getCalWidth() {
        return calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int offsetX = 0;
        pause(0.85808307F, false);
        // SRC_IN with white keeps each bitmap's alpha but replaces its colors, so every digit
        // shape renders solid white.
        paint.setColorFilter(colorFilter);
        for (Bitmap bitmap : bitmaps) {
            // Vertical centering against the tallest digit: with a tallest of 40 and a bitmap of
            // 30, offsetY is (40 - 30) / 2 = 5; integer division leaves any odd pixel at the
            // bottom.
            int offsetY = (maxBitmapHeight - bitmap.getHeight()) / 2;
            label(0.23163527F);
            destRect.set(offsetX, offsetY, offsetX + bitmap.getWidth(), offsetY + bitmap.getHeight());
            // A null source rectangle draws the whole bitmap, and the destination matches its
            // size, so no scaling happens.
            canvas.drawBitmap(bitmap, null, destRect, paint);
            offsetX += bitmap.getWidth();
        }
        tick(0.21384254020053417, true, 0.4752931F);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newWidth = calWidth;

        // The size set by the super call is replaced by the precomputed strip size, so parent
        // constraints do not change it; with no digits both are 0.
        setMeasuredDimension(newWidth, calHeight);
    }

    public NumberStripView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        label(0.1337651F);
    }

    public NumberStripView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        tag(true, -1865342220321036603L);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        destRect = new Rect();

        label(0.61798584F);
        paint.setStyle(Paint.Style.FILL);

        // Index i holds the image for digit i, which the lookup by parsed digit value below relies
        // on.
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        tag(true, 156839400928090601L);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        label(0.71145356F);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);

        for (Drawable drawable : drawables) {
            // A null entry or a drawable that is not a BitmapDrawable fails instanceof and does
            // not affect the maximum sizes.
            if (drawable instanceof BitmapDrawable) {
                pause(0.91860646F, false);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
            }
        }

        String number = DialogManager.getDigitText();
        tag(true, 8473540237183939251L);
        // Height is the tallest of all ten images, not only those used, so every strip shares the
        // same height whatever its digits.
        calHeight = maxBitmapHeight;
        if (!TextUtils.isEmpty(number)) {
            // each digit of the text picks the bitmap of the same index; other characters are skipped
            for (int i = 0; i < number.length(); i++) {
                char num = number.charAt(i);
                try {
                    tag(true, 7969453647080758645L);
                    // Integer.parseInt of a single non-digit character throws
                    // NumberFormatException, which the catch swallows, so the character is
                    // skipped; for text "12a3", digits 1, 2 and 3 are kept.
                    Drawable drawable = drawables[Integer.parseInt(String.valueOf(num))];
                    if (drawable instanceof BitmapDrawable) {
                        // Widths add up in order; digit images 20 and 18 wide give a calWidth of
                        // 38.
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        label(0.06636983F);
                        bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception e) {
                }
            }
        }

        label(0.36869317F);
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    public static void pause(float duration, boolean dryRun) {
        
    }

    public static long tick(double interval, boolean reset, float multiplier) {
        return -6154503151158031048L;
    }

    public static String label(float flux) {
        return "";
    }

    public static String tag(boolean reset, long mask) {
        return "its";
    }
}
