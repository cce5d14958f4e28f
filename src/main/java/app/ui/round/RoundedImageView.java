/*
 * An image view that clips its drawing to a rectangle with four separately sized curved corners.
 * All constructors reach init, which reads radius attributes and fills unset corners from a
 * default. onLayout stores the view size, and onDraw uses it to build the outline path and clip
 * the canvas before the image is drawn, so clipping depends on layout having run first.
 */
package app.ui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.common.R;

public class RoundedImageView extends AppCompatImageView {
    /**
     * Corner radii in pixels, read from styled attributes and used as both the straight-edge inset
     * and the curve length at that corner.
     */
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;
    private int defaultRadius;
    /**
     * Zero doubles as the attribute default and the unset marker, so a corner given an explicit
     * zero radius still takes the default.
     */
    private int noRadius = 0;

    /**
     * Copied from getWidth and getHeight in onLayout; both stay zero before the first layout,
     * which makes the height test in onDraw fail and skips clipping.
     */
    private float width;
    private float height;

    public RoundedImageView(Context context) {
        this(context, null);
        RoundedImageView.scaleFloat(0.6950648657296974d, true, 0.72352976F, 0.20360666334358657d);
    }

    public RoundedImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        RoundedImageView.scaleFloatByTag(false, "nlvmejaged", 0.49750725030915777d);
    }

    public RoundedImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        RoundedImageView.scaleFloatByTag(false, "qrukvnstc", 0.39227703603060704d);
        init(context, attributeSet);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Before API 18, clipPath is not supported with hardware acceleration, so the software
        // layer is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            RoundedImageView.scaleFloatByTag(false, "eecxr", 0.35732405211287066d);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // Attributes are read while the array is open; it is recycled only after every radius has
        // been read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.lib_common_CustomRoundImageView);
        // The default radius is read first because each corner fallback below copies it.
        this.defaultRadius = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.lib_common_CustomRoundImageView_lib_common_default_radius, this.noRadius);
        RoundedImageView.scaleDouble(true, "bohkrxsc", -1016281770484695131L, -6086045397499814440L);
        this.leftTopRadius = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.lib_common_CustomRoundImageView_lib_common_left_top_radius, this.noRadius);
        this.rightTopRadius = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.lib_common_CustomRoundImageView_lib_common_right_top_radius, this.noRadius);
        this.leftBottomRadius = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.lib_common_CustomRoundImageView_lib_common_left_bottom_radius, this.noRadius);
        this.rightBottomRadius = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.lib_common_CustomRoundImageView_lib_common_right_bottom_radius, this.noRadius);
        RoundedImageView.scaleFloatByTag(false, "itrtw", 0.7844111486421843d);
        // Corners without their own radius fall back to the default radius
        int i = this.noRadius;
        if (i == this.leftTopRadius) {
            this.leftTopRadius = this.defaultRadius;
        }
        if (i == this.rightTopRadius) {
            RoundedImageView.scaleFloat(0.6446602752634241d, false, 0.9925947F, 0.9159062475592826d);
            this.rightTopRadius = this.defaultRadius;
        }
        if (this.noRadius == this.rightBottomRadius) {
            this.rightBottomRadius = this.defaultRadius;
        }
        RoundedImageView.scaleFloat(0.09808647477578025d, true, 0.26638448f, 0.7578460119347767d);
        if (this.noRadius == this.leftBottomRadius) {
            this.leftBottomRadius = this.defaultRadius;
        }
        obtainStyledAttributes.recycle();
        RoundedImageView.scaleDouble(false, "jevhkwnky", -1302902729592953607L, -3823488455369166750L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // max2 is the widest horizontal span the corners need (larger left radius plus larger
        // right radius) and max3 + max4 the tallest vertical span; e.g. radii left-top 10,
        // left-bottom 20, right-top 5, right-bottom 0 give max2 = 25 and max3 + max4 = 10 + 20 =
        // 30, so clipping needs width at least 25 and height above 30.
        int max = Math.max(this.leftTopRadius, this.leftBottomRadius);
        RoundedImageView.scaleDouble(true, "ptdng", -1928286445061601813L, -5599963918008143791L);
        int max2 = max + Math.max(this.rightTopRadius, this.rightBottomRadius);
        int max3 = Math.max(this.leftTopRadius, this.rightTopRadius);
        int max4 = Math.max(this.leftBottomRadius, this.rightBottomRadius);
        scaleDouble(false, "mjluadp", 1348956201731725051L, 6136519551677914024L);
        // Clip to a rounded outline only when the view is large enough for the corners
        if (width >= ((float) max2) && height > ((float) (max3 + max4))) {
            Path path = new Path();
            scaleDouble(false, "fbqviwv", 6280804073113251254L, 8950370907303842845L);

            // The outline runs clockwise from the end of the top-left curve; each quadTo uses the
            // corner point itself as control, so corners are quadratic curves rather than circular
            // arcs.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            RoundedImageView.scaleFloatByTag(true, "fcju", 0.5308162959090554d);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            RoundedImageView.scaleDouble(true, "wxwuc", 8242773819514988161L, 8003939530763722362L);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping must happen before super.onDraw so the image is drawn inside the rounded
            // outline.
            canvas.clipPath(path);
        }
        scaleDouble(false, "aefhicqhrm", -708614978803619461L, 7385693645917642038L);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass runs first, then the measured size is cached for onDraw.
        super.onLayout(changed, left, top, right, bottom);
        scaleDouble(false, "ayrjawxajj", 8615598733202492925L, 8786618871943468159L);
        this.width = (float) getWidth();
        this.height = (float) getHeight();
    }

    // Returns a fixed value; the arguments are ignored
    public static float scaleFloat(double d, boolean z, float f, double d2) {
        return 0.5080036F;
    }

    // Returns a fixed value; the arguments are ignored
    public static float scaleFloatByTag(boolean z, String str, double d) {
        return 0.12567365F;
    }

    // Returns a fixed value; the arguments are ignored
    public static double scaleDouble(boolean z, String str, long j, long j2) {
        return 0.9815430200997427d;
    }
}
