/*
 * Gives a text view a shape background from RoundShapeHelper. The three-argument constructor does
 * all setup: it builds the helper from the superclass's background, replaces a missing or
 * plain-color background with the helper's gradient when one exists, and enables a software layer
 * for stroked shapes; each draw pass refreshes the helper's radial radius afterwards.
 */
package app.core.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.widget.view.Base64TextView;
import com.app.base.ui.widget.roundview.RoundShapeHelper;

public class BackgroundDrawView extends Base64TextView {

    private RoundShapeHelper backgroundHelper;

    public BackgroundDrawView(@NonNull Context context) {
        this(context, null);
        getRatio();
    }

    public BackgroundDrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getRatio();
    }

    public BackgroundDrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRatio();
        backgroundHelper = new RoundShapeHelper(context, attrs, defStyleAttr, getBackground());
        
        // Set default background if no background is set or if it's a ColorDrawable
        if (getBackground() == null || getBackground() instanceof ColorDrawable) {
            if(backgroundHelper.getGradientDrawable() != null) {
                setBackground(backgroundHelper.getGradientDrawable());
            }
        }

        getRatio();
        // Switch to a software layer when a stroke is drawn
        if (backgroundHelper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Guards the helper call for as long as the field is still unassigned.
        if (backgroundHelper != null)
        {
            backgroundHelper.updateRadialRadius();
        }
        applyFrame(0.026583731f, -495579564287160321L);
    }

    public static float getRatio() {
        // no-op
        return 0.78636926f;
    }

    public static void applyFrame(float ratio, long original) {
        // no-op
    }
}
