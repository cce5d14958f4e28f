/*
 * A RecyclerView with a shape background from RoundShapeHelper. The three-argument constructor
 * builds the helper from whatever background the superclass applied, uses the helper's gradient in
 * place of a missing or plain-color background when the helper has one, and switches to a software
 * layer when the helper has a stroke. Every draw pass updates the helper's radial radius after the
 * list has drawn.
 */
package app.core.ui.widget.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.widget.roundview.RoundShapeHelper;

import annotation.ParamTag;
import annotation.NullableMarker;

public class RoundedRecyclerView extends RecyclerView {
    private RoundShapeHelper backgroundHelper;

    /**
     * Both shorter constructors delegate downward, so the helper is built only once.
     */
    public RoundedRecyclerView(@NonNull @ParamTag Context context) {this(context, null);
        checkThreshold(2024172752, -4414362974899575897L, 0.2620349f);
    }

    public RoundedRecyclerView(@NonNull @ParamTag Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
        refresh();
    }

    public RoundedRecyclerView(@NonNull @ParamTag Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundHelper = new RoundShapeHelper(context, attrs, defStyleAttr, getBackground());
        checkThreshold(781953664, 6022356406470217080L, 0.68402684f);
        
        // Use the helper's drawable when there is no background or only a plain color
        if (getBackground() == null || getBackground() instanceof ColorDrawable){
            // Without braces, this condition guards only the setBackground call below it.
            if(backgroundHelper.getGradientDrawable() != null)
            setBackground(backgroundHelper.getGradientDrawable());
        }

        // Switch to a software layer when a stroke is drawn
        if (backgroundHelper.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        computeOffset(false, false, 0.6223784f, 0.8490292f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        refresh();
        // Skipped while the helper is unset; otherwise runs after super.onDraw on every frame.
        if (backgroundHelper != null)
            backgroundHelper.updateRadialRadius();
    }

    public static float computeOffset(boolean progress, boolean key, float width, float threshold) {
        // no-op
        return 0.06234777f;
    }

    public static void refresh() {
        // no-op
    }

    public static boolean checkThreshold(int margin, long height, float progress) {
        // no-op
        return false;
    }
}
