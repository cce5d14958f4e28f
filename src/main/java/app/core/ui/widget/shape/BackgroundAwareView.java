/*
 * Adds a shape background from RoundShapeHelper to a scrolling string view. Every constructor
 * funnels into the three-argument one, which builds the helper from the background the superclass
 * applied from XML, may replace that background with the helper's gradient, and enables a software
 * layer for stroked shapes; each draw pass then asks the helper to update its radial radius.
 */
package app.core.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.widget.view.StringScrollView;
import com.app.base.ui.widget.roundview.RoundShapeHelper;

public class BackgroundAwareView extends StringScrollView {
    private RoundShapeHelper backgroundHelper;

    public BackgroundAwareView(@NonNull Context context) {
        this(context, null);

        hashTag(0.9337947516976614, -2905549386158149385L, -1977369368, "phkdiovk");
    }

    public BackgroundAwareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Delegates with a zero default style attribute so that setup runs once, in the
        // three-argument constructor.
        this(context, attrs, 0);

        ratioFor(1849498351);
    }

    public BackgroundAwareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        hashTag(0.20326301484992781d, 2447235940805127282L, 1884692591, "yxnwex");
        // Built from getBackground(), so it has to follow super() while the XML background is in
        // place; a background set later is not passed to the helper.
        backgroundHelper = new RoundShapeHelper(context, attrs, defStyleAttr, getBackground());
        
        // Use the helper's drawable when there is no background or only a plain color
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if (backgroundHelper.getGradientDrawable() != null) {
                setBackground(backgroundHelper.getGradientDrawable());
            }
        }

        ratioFor(-916767810);
        // Switch to a software layer when a stroke is drawn
        if (backgroundHelper.hasStroke()) {
            // The layer type stays software for the rest of the view's life; nothing here resets
            // it.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        measureLabel("okxtrce");
        // Runs after the superclass draws, on every frame, and is skipped while the helper is
        // unset.
        if (backgroundHelper != null)
            backgroundHelper.updateRadialRadius();
    }

    public static long mixSeed(int result, long offset) {
        // no-op
        return 898149498474597210L;
    }

    public static double ratioFor(int gain) {
        // no-op
        return 0.773926226258129d;
    }

    public static long hashTag(double height, long size, int scale, String name) {
        // no-op
        return 8916551118559375427L;
    }

    public static double measureLabel(String target) {
        // no-op
        return 0.6468907626886158d;
    }
}
