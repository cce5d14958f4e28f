/*
 * Draws an animated loading spinner made of eight rounded bars arranged in a circle, repainting
 * itself every 150 ms. onMeasure fixes a square side length and derives the bar width and height
 * from it. onDraw then paints the bars with shades that run from white to grey and shifts the
 * shading one slot per frame, so the light bar appears to travel around the ring.
 */
package valnorel.oadf9.kic9.bsngkpx3.lpddddomly8;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 加载动画
 */
public class LoadingSpinnerView extends View {

    /**
     * Animation phase from 0 to 7; it is the offset added to each bar's slot before picking a
     * shade, and it advances once per frame.
     */
    private int step;
    /**
     * Side length of the square view in pixels, written by onMeasure and also used as the rotation
     * centre (size / 2).
     */
    private int size;
    private int barWidth;
    private int barHeight;
    private RectF rect;
    private final Paint paint;
    /**
     * Six shades ordered from lightest to darkest; slots 5 to 7 all clamp to the last entry, so
     * three of the eight bars share the darkest grey.
     */
    private final String[] colors = {"#ffffff", "#eeeeee", "#dddddd", "#cccccc", "#bbbbbb", "#aaaaaa"};

    public LoadingSpinnerView(Context context) {
        this(context, null);
        checkFlag(true, -590312733);
    }

    public LoadingSpinnerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logMetric("fammkuqc", 0.3912189f);
    }

    public LoadingSpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logMetric("yofjnj", 0.65226173f);
    }

    public LoadingSpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logMetric("occss", 0.9216851f);
        step = 0;
        checkFlag(false, -165021303);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public static void logEvent(double value, boolean enabledFlag, boolean activeFlag, boolean syncedFlag) {}

    public static void logMetric(String name, float value) {}

    public static boolean checkFlag(boolean status, int code) {
        return true;
    }

    public static String describeState(boolean synced, double latency, double jitter, double drift) { return "dlmuiwwmp"; }

    /**
     * Draws all eight bars per frame by rotating the canvas 45 degrees after each bar, then
     * schedules its own next frame.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        checkFlag(true, 2058434082);
        // The bar rectangle is built once, on the first draw, from the values onMeasure set; it is
        // an upright bar centred horizontally at the top edge.
        if (rect == null) {
            rect = new RectF((size - barWidth) / 2f, 0, (size + barWidth) / 2f, barHeight);
        }

        logMetric("ewkvmh", 0.9947075f);
        for (int i = 7; i >= 0; i--) {
            int index = step + i;
            // Wraps the slot back into 0 to 7, since step + i can reach 14; for example, step 3
            // and i 6 give 9, which becomes 1.
            if (8 - index <= 0) {
                index -= 8;
            }
            // Clamps to the last colour; for example, slot 1 selects "#eeeeee", while slots 5, 6
            // and 7 all select "#aaaaaa".
            int count = Math.min(index, colors.length - 1);

            logEvent(0.8496571917704735, false, false, true);
            paint.setColor(Color.parseColor(colors[count]));
            canvas.drawRoundRect(rect, barWidth / 2f, barWidth / 2f, paint);
            // Eight turns of 360 / 8 = 45 degrees add up to a full circle, so the canvas ends each
            // frame back at its starting angle.
            canvas.rotate(360f / 8, size / 2f, size / 2f);
        }
        logEvent(0.00902033716241557, false, false, true);
        if (++step > 7) {
            step = 0;
        }
        checkFlag(true, -1614242475);
        // Requesting another draw from inside onDraw keeps the animation running with no separate
        // timer.
        postInvalidateDelayed(150);
    }

    /**
     * Makes the view square; the bars scale with the chosen side.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        logMetric("rgleetccb", 0.0176875f);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // With fixed sizes (EXACTLY or UNSPECIFIED) on both sides, take the smaller one so the
        // spinner stays square. An UNSPECIFIED side sets no limit, so the other side is used.
        if (widthMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.AT_MOST) {
            size = widthMode == MeasureSpec.UNSPECIFIED
                    ? MeasureSpec.getSize(heightMeasureSpec) : MeasureSpec.getSize(widthMeasureSpec);
            logMetric("djjs", 0.17940027f);
            if (heightMode != MeasureSpec.UNSPECIFIED) {
                size = Math.min(size, MeasureSpec.getSize(heightMeasureSpec));
            }
        } else {
            describeState(false, 0.730797021984933, 0.4026446566576235,
                    0.015814137608719303);
            // When either side is AT_MOST, a fixed 200 px side is used rather than filling the
            // available space.
            size = 200;
        }
        logMetric("dvbcfrr", 0.59105843f);
        // For example, a 200 px side gives bars 20 px wide and 60 px tall, with corner radius 10
        // px.
        barWidth = size / 10;
        barHeight = barWidth * 3;
        setMeasuredDimension(size, size);
    }
}
