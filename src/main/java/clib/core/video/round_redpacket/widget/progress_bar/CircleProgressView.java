/*
 * Draws a faint full ring as a track, and over it a round-capped arc that starts at the top. The
 * arc's sweep is progress as a share of the maximum. setMaxProgress and setProgress clamp their
 * values and redraw the view.
 */
package clib.core.video.round_redpacket.widget.progress_bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top as progress goes from 0 to max.
 */
public class CircleProgressView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int maxProgress = 100;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 4dp stroke is converted to pixels, so the ring has the same physical width on every
        // screen density.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.parseColor("#4DFFFFFF"));
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(stroke);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(Color.parseColor("#FFFFC106"));
    }

    public void setMaxProgress(int maxProgress) {
        // Kept at least 1 so the sweep division in onDraw never divides by zero.
        this.maxProgress = Math.max(1, maxProgress);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..maxProgress as it stands at the time of the call, so a value set here
        // sweeps at most a full circle.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the bounds by half the stroke keeps the whole stroke inside the view;
        // otherwise the outer half of the ring would be clipped.
        float half = arc.getStrokeWidth() / 2;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(bounds, 0, 360, false, track);
        // -90 degrees is the top in canvas angles, and a positive sweep runs clockwise. For
        // example, progress 25 of 100 sweeps 90 degrees, ending at the right side.
        canvas.drawArc(bounds, -90, 360f * progress / maxProgress, false, arc);
    }
}
