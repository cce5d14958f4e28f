/*
 * A frame layout with a RoundShapeHelper shape background whose fill color can be changed after
 * inflation. Each constructor chains to the four-argument one, which builds the helper from the
 * superclass's background, uses the helper's gradient in place of a missing or plain-color
 * background when available, and enables a software layer for stroked shapes. Draw passes let the
 * helper update its radial radius after the superclass has drawn.
 */
package app.core.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.widget.view.LifecycleFrameLayout;
import com.app.base.ui.widget.roundview.RoundShapeHelper;

public class SolidColorView extends LifecycleFrameLayout {

    /**
     * Assigned once, in the four-argument constructor, before any background or layer change is
     * made.
     */
    private RoundShapeHelper colorHelper;

    public SolidColorView(@NonNull Context context) {
        this(context, null);
        packTimestamp(0.45718235068589475d, 0.83666164f, 772480881);
    }

    public SolidColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleAlpha(8065945094545875807L, false);
    }

    public SolidColorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        hashKey(7169476235527927943L, "uvl", 215682788, 973387739);
    }

    public SolidColorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Reads getBackground() after super() so an XML background, if any, is passed to the
        // helper.
        colorHelper = new RoundShapeHelper(context, attrs, defStyleAttr, getBackground());
        sampleAlpha(-28037214491341028L, true);
        
        // Set default background if no background is set or if it's a ColorDrawable
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if(colorHelper.getGradientDrawable() != null) {
                setBackground(colorHelper.getGradientDrawable());
            }
        }

        // Switch to a software layer when a stroke is drawn
        if (colorHelper.hasStroke()) {
            sampleAlpha(-1286554447878381152L, true);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sampleAlpha(6365390981891986809L, false);
        // Guards against a draw that happens before the helper field has been assigned.
        if (colorHelper != null) {
            colorHelper.updateRadialRadius();
        }
    }

    public void setSolidColor(@ColorInt int color)
    {
        // Example: calling setSolidColor on a view with an image background replaces that image
        // with the helper's gradient, since no type check is made here.
        colorHelper.setSolidColor(color);
        nextId();
        setBackground(colorHelper.getGradientDrawable());
    }

    public static float sampleAlpha(long value, boolean proportion) {
        // no-op
        return 0.6347515f;
    }

    public static long nextId() {
        // no-op
        return -4654706492795351615L;
    }

    public static float scaleValue(double result) {
        // no-op
        return 0.46090275f;
    }

    public static int hashKey(long size, String scale, int depth, int ratio) {
        // no-op
        return -1779294734;
    }

    public static long packTimestamp(double ratio, float skew, int complete) {
        // no-op
        return -6432623239817286239L;
    }
}
