/*
 * Paints a single filled circle and changes only its colour with the status; each setter stores
 * the new status and calls invalidate, so the next onDraw picks the matching colour.
 */
package com.app.sdk.ui.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loading indicator of the loading overlay (layout qfq_view_loading): loading, then success or failure,
 * drawn as one solid circle whose colour tells the state (grey, green, red).
 */
public class LoadingStatusView extends View {
    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Status status = Status.Loading;

    public LoadingStatusView(Context context) {
        this(context, null);
    }

    /**
     * Layout inflation calls this two-argument form, and the one-argument form delegates here with
     * null attributes.
     */
    public LoadingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Unlike showSuccess and showFailure, this can also set Loading again, returning the circle to
     * grey.
     */
    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void showSuccess() {
        status = Status.LoadSuccess;
        invalidate();
    }

    public void showFailure() {
        status = Status.LoadFail;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(status == Status.LoadSuccess ? Color.rgb(0x2E, 0xA0, 0x43)
                : status == Status.LoadFail ? Color.rgb(0xD0, 0x30, 0x30) : Color.GRAY);
        // The circle fills the shorter side: a 100 by 60 view gets radius 30, centred at (50, 30).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
