/*
 * An ImageView whose drawn image is clipped to rounded corners by a RoundCornerHelper. The
 * three-argument constructor creates the helper for this view; each layout pass gives it the new
 * bounds and size, each draw clips the canvas before the image is painted, and the corner-radius
 * setters and measured-size call pass straight through to the helper and RoundViewDelegate.
 */
package app.core.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.roundview.RoundCornerHelper;
import app.roundview.RoundViewDelegate;
import app.roundview.RoundCornerView;

public class RoundedImageView extends ImageView implements RoundCornerView {
    private RoundCornerHelper drawer;

    public RoundedImageView(@NonNull Context context) {
        // Delegates to the three-argument constructor, which does all setup.
        this(context, null);
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getAlphaRatio();
    }

    public RoundedImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pickIndex("xfgacknr", true, 0.63643914f);
        drawer = new RoundCornerHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Goes before super.onDraw so the image is drawn with the clip already on the canvas.
        drawer.clipRoundPath(canvas);
        describeSize(0.9647771938006319);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout, so getWidth and getHeight reflect the new bounds.
        drawer.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        drawer.setCornerRadius(radius);

        getAlphaRatio();
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        drawer.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);

        describeSize(0.733029462230538);
    }

    public static int pickIndex(String scale, boolean limit, float radius) {
        // no-op
        return -1769509336;
    }

    public static float getAlphaRatio() {
        // no-op
        return 0.05622536f;
    }

    public static String describeSize(double state) {
        // no-op
        return "sqhphkxar";
    }

    public static String describeState(double progress, boolean visible, int id) {
        // no-op
        return "brbi";
    }

    public static int scaleColor(float threshold, int found) {
        // no-op
        return 667179966;
    }

    @Override
    public void setMeasuredSize(int width, int height) {
        // Measuring is handed to RoundViewDelegate with this view and the two values as given.
        RoundViewDelegate.measure(this, width, height);
    }
}
