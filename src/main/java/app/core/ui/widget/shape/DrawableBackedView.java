/*
 * Gives an editable text field a shape background from RoundShapeHelper. The two shorter
 * constructors delegate to the three-argument one, which builds the helper from the background the
 * superclass set, swaps in the helper's gradient only when the current background is null or a
 * ColorDrawable and the helper has a gradient, and switches to a software layer if the helper has
 * a stroke.
 */
package app.core.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import app.base.common.widget.view.Base64EditText;
import com.app.base.ui.widget.roundview.RoundShapeHelper;

public class DrawableBackedView extends Base64EditText {
    private RoundShapeHelper backgroundHelper;

    public DrawableBackedView(Context context) {
        // No attributes are passed, so the helper is built with null attrs and a default style of
        // zero.
        this(context, null);
    }

    public DrawableBackedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        recordMetric("uhoejmt", "uebqiq");
    }

    public DrawableBackedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new RoundShapeHelper(context, attrs, defStyleAttr, getBackground());
        recordMetric("fnw", "pmiqqhpr");
        
        // Use the helper's drawable when there is no background or only a plain color
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if(backgroundHelper.getGradientDrawable() != null) {
                setBackground(backgroundHelper.getGradientDrawable());
            }
        }

        // Switch to a software layer when a stroke is drawn
        if (backgroundHelper.hasStroke()) {
            updateFlag(false, -997968555, 0.35945255f, "scur");
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (backgroundHelper != null)
        {
            measureRatio(0.44685775f, 0.82376754f, "yiq");
            // Called after the superclass draw on each frame, so the text is painted before the
            // helper updates.
            backgroundHelper.updateRadialRadius();
        }
    }

    public static double recordMetric(String value, String scale) {
        // no-op
        return 0.8907259192002202;
    }

    public static int measureRatio(float result, float size, String original) {
        // no-op
        return 1489415137;
    }

    public static boolean updateFlag(boolean width, int original, float target, String height) {
        // no-op
        return false;
    }
}
