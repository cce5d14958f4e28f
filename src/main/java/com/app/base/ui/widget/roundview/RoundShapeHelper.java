/*
 * Turns the pub_round_view styled attributes into one lazily created GradientDrawable and keeps an
 * optional width-to-height ratio for measuring. The constructor reads every attribute into fields
 * first. It then applies corner radii, a solid color or a two- or three-stop gradient, and a
 * stroke, each through ensureGradientDrawable, so the drawable exists only if one of those
 * branches ran or a setter was called. A radial gradient radius given as a fraction stays pending
 * until updateRadialRadius runs with the drawable's bounds set. Ratio changes go through
 * requestLayout and adjusted sizes through setMeasuredSize, both handed to RoundViewDelegate.
 */
package com.app.base.ui.widget.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import com.app.base.R;

import app.roundview.RoundViewDelegate;
import app.roundview.RoundCornerView;

public class RoundShapeHelper implements RoundCornerView {
    /**
     * How gradientRadius is read: RADIUS_ABSOLUTE means pixels, while both fraction kinds are
     * multiplied by the shorter side of the stroke-inset bounds in updateRadialRadius.
     */
    public static final int RADIUS_ABSOLUTE = 0;
    public static final int RADIUS_FRACTION_OF_SIZE = 1;
    public static final int RADIUS_FRACTION_OF_SHORTER_SIDE = 2;
    private GradientDrawable gradientDrawable;
    private DisplayMetrics displayMetrics;
    /**
     * Reused by every updateRadialRadius call, so no RectF is allocated each time.
     */
    private final RectF strokeBounds = new RectF();

    //属性
    private Drawable backgroundDrawable;
    private int radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;
    /**
     * Width-to-height aspect ratio; applyRatio does nothing unless both are positive, so the
     * default 0 disables it.
     */
    private int ratioX, ratioY;

    private int shape = GradientDrawable.RECTANGLE;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private float centerX = 0.5f;
    private float centerY = 0.5f;
    private float gradientRadius = 0.5f;
    /**
     * Defaults to RADIUS_ABSOLUTE (0), which is what an absent gradientRadius attribute leaves in
     * place.
     */
    private int radiusType;
    private boolean useLevel = false;
    private int alpha = 255;

    private ColorStateList solidColor;

    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    private int angle;
    private ColorStateList strokeColor;
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;

    private Orientation orientation;

    /**
     * Set only by the constructor when a radial gradient's radius is fractional, and cleared by
     * the first updateRadialRadius call.
     */
    private boolean levelChangePending;


    public RoundShapeHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null);
    }

    public RoundShapeHelper(Context context, AttributeSet attrs, int defStyleAttr, Drawable backgroundDrawable) {
        displayMetrics = context.getResources().getDisplayMetrics();
        this.backgroundDrawable = backgroundDrawable;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        radius = array.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = array.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = array.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = array.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = array.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);

        ratioX = array.getInteger(R.styleable.pub_round_view_pubRatioX, 0);
        ratioY = array.getInteger(R.styleable.pub_round_view_pubRatioY, 0);

        useLevel = array.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        // android:alpha is a 0..1 float or fraction, scaled against 255 and truncated, e.g. 0.5
        // gives 127.
        alpha = (int) (alpha * readFloatAttr(array, R.styleable.pub_round_view_android_alpha, 1));

        shape = array.getInt(R.styleable.pub_round_view_android_shape, shape);

        gradientType = array.getInt(R.styleable.pub_round_view_android_type, gradientType);
        startColor = array.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = array.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = array.getColorStateList(R.styleable.pub_round_view_android_endColor);
        // Also sets radiusType; the current 0.5 stays as the radius when the attribute is missing.
        readGradientRadius(array, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFloatAttr(array, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = readFloatAttr(array, R.styleable.pub_round_view_android_centerY, centerY);
        angle = (int) array.getFloat(R.styleable.pub_round_view_android_angle, 0);

        solidColor = array.getColorStateList(R.styleable.pub_round_view_solidColor);
        strokeColor = array.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = array.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = array.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = array.getDimension(R.styleable.pub_round_view_android_dashGap, 0);

        array.recycle();

        // A uniform radius wins over the per-corner ones, and per-corner radii are applied only
        // when at least one is positive.
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            // Bottom-left goes in the third argument and bottom-right in the fourth.
            // setCornerRadius writes its fourth argument into the third pair and its third into
            // the fourth, which GradientDrawable reads as bottom-right then bottom-left, so each
            // attribute lands on its own corner.
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // A solid color wins over a gradient, and a gradient needs both start and end colors. The
        // solid fill keeps the whole state list, but gradient stops use only each list's default
        // color.
        if (solidColor != null) {
            ensureGradientDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setAngle(angle);
            boolean hasCenterColor = centerColor != null;
            // Two stops without a center color, three with it.
            int[] colors = new int[hasCenterColor ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            ensureGradientDrawable().setColors(colors);
            ensureGradientDrawable().setGradientType(gradientType);
            // A fractional radius can't be resolved without bounds, so it is deferred to
            // updateRadialRadius.
            if (isRadial()) {
                if (radiusType == RADIUS_ABSOLUTE) {
                    ensureGradientDrawable().setGradientRadius(gradientRadius);
                } else {
                    levelChangePending = true;
                }
            }
            ensureGradientDrawable().setGradientCenter(centerX, centerY);
        }

        // A dash width and gap of 0 give a solid line.
        if (strokeWidth > 0) {
            ensureGradientDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    /**
     * Returns default_value when the attribute is absent. A fraction is taken against base 1, so
     * "50%" gives 0.5, and any other type is read as a float.
     */
    private float readFloatAttr(TypedArray array, int index, float default_value) {
        float value = default_value;
        TypedValue peek = array.peekValue(index);
        if (peek != null) {
            boolean isFraction = peek.type == TypedValue.TYPE_FRACTION;
            value = isFraction ? peek.getFraction(1.0f, 1.0f) : peek.getFloat();
        }
        return value;
    }

    /**
     * Fills gradientRadius and radiusType together. A dimension becomes absolute pixels, "50%"
     * becomes 0.5 of the size, "50%p" becomes 0.5 of the shorter side, and any other type is an
     * absolute float. Without the attribute, only gradientRadius is reset to default_value.
     */
    private void readGradientRadius(TypedArray array, int index, float default_value) {
        TypedValue peek;
        gradientRadius = default_value;
        peek = array.peekValue(index);
        if (peek != null) {
            if (peek.type == TypedValue.TYPE_DIMENSION) {
                gradientRadius = peek.getDimension(displayMetrics);
                radiusType = RADIUS_ABSOLUTE;
            } else if (peek.type == TypedValue.TYPE_FRACTION) {
                gradientRadius = peek.getFraction(1.0F, 1.0F);
                // Pulls the unit bits out of the complex value to tell a plain fraction from a
                // parent fraction.
                int unit = (peek.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
                if (unit == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                    radiusType = RADIUS_FRACTION_OF_SHORTER_SIDE;
                } else {
                    radiusType = RADIUS_FRACTION_OF_SIZE;
                }
            } else {
                gradientRadius = peek.getFloat();
                radiusType = RADIUS_ABSOLUTE;
            }
        }
    }

    /**
     * Creates the drawable on first use; synchronized, so concurrent first calls share one
     * instance. A ColorDrawable background seeds the fill color, and shape, useLevel and alpha are
     * applied only here, before any later setter runs.
     */
    private synchronized GradientDrawable ensureGradientDrawable() {
        if (gradientDrawable == null) {
            gradientDrawable = new GradientDrawable();
            if (backgroundDrawable != null && backgroundDrawable instanceof ColorDrawable) {
                gradientDrawable.setColor(((ColorDrawable) backgroundDrawable).getColor());
            }
            gradientDrawable.setShape(shape);
            gradientDrawable.setUseLevel(useLevel);

            gradientDrawable.setAlpha(alpha);
            gradientDrawable.setDither(true);
        }
        return gradientDrawable;
    }

    private boolean isRadial() {
        return this.gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    @Override
    public void setCornerRadius(float radius) {
        ensureGradientDrawable().setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        // GradientDrawable takes four x,y pairs clockwise from top-left; each value is doubled so
        // every corner gets equal x and y radii.
        ensureGradientDrawable().setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomLeftRadius, bottomLeftRadius, bottomRightRadius, bottomRightRadius});
    }

    // Resolves a fractional radial gradient radius against the current drawable bounds.
    public void updateRadialRadius() {
        // Runs at most once, since the flag is cleared first and radiusType becomes
        // RADIUS_ABSOLUTE afterward. Call it after the drawable has bounds; with empty bounds the
        // radius resolves from a zero-size rectangle and is not recomputed later.
        if (levelChangePending) {
            levelChangePending = false;

            if (isRadial() && radiusType != RADIUS_ABSOLUTE) {
                float radius = gradientRadius;

                final GradientDrawable gd = ensureGradientDrawable();

                final Rect bounds = gd.getBounds();
                // Insets by half the stroke width on each side, e.g. 200x100 bounds with a 4px
                // stroke give a 196x96 rectangle.
                final float inset = strokeWidth > 0 ? strokeWidth * 0.5f : 0f;
                strokeBounds.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
                final RectF r = strokeBounds;
                // Both fraction kinds scale by the shorter side, so 0.5 on 196x96 gives 48.
                if (radiusType == RADIUS_FRACTION_OF_SIZE) {
                    radius *= Math.min(r.width(), r.height());
                } else if (radiusType == RADIUS_FRACTION_OF_SHORTER_SIDE) {
                    radius *= Math.min(r.width(), r.height());
                }
                radiusType = RADIUS_ABSOLUTE;
                // With useLevel, the radius scales by level over 10000, so level 5000 halves 48 to
                // 24.
                gradientRadius = useLevel ? radius * (gd.getLevel() / 10000.0f) : radius;

                ensureGradientDrawable().setGradientRadius(gradientRadius);
            }
        }
    }

    /**
     * The arguments are compared and scaled as plain sizes, and a positive width wins. The product
     * comes before the integer division, e.g. ratio 4:3 with width 100 gives height 300/4 = 75.
     * setMeasuredSize runs only when both results are positive and differ from what was passed.
     */
    public void applyRatio(final int widthMeasureSpec, final int heightMeasureSpec) {
        if (ratioX > 0 && ratioY > 0) {
            int width = 0;
            int height = 0;
            if (widthMeasureSpec > 0) {
                width = widthMeasureSpec;
                height = (ratioY * widthMeasureSpec / ratioX);
            } else if (heightMeasureSpec > 0) {
                width = (ratioX * heightMeasureSpec / ratioY);
                height = heightMeasureSpec;
            }

            if (width > 0 && height > 0 && (width != widthMeasureSpec || height != heightMeasureSpec)) {
                setMeasuredSize(width, height);
            }
        }
    }

    /**
     * Sets a single solid fill, creating the drawable if needed.
     */
    public void setSolidColor(@ColorInt int color) {
        ensureGradientDrawable().setColor(color);
    }

    /**
     * Normalizes into 0..359 first, e.g. -45 becomes 315 (TL_BR) and 405 becomes 45 (BL_TR).
     * Multiples of 45 then map counterclockwise, starting from LEFT_RIGHT at 0.
     */
    public void setAngle(int angle) {
        if (angle < 0) {
            angle %= 360;
            angle += 360;
            angle %= 360;
        } else {
            angle %= 360;
        }
        // Angles that are not a multiple of 45 keep the previous orientation.
        switch (angle) {
            case 0:
                orientation = Orientation.LEFT_RIGHT;
                break;
            case 45:
                orientation = Orientation.BL_TR;
                break;
            case 90:
                orientation = Orientation.BOTTOM_TOP;
                break;
            case 135:
                orientation = Orientation.BR_TL;
                break;
            case 180:
                orientation = Orientation.RIGHT_LEFT;
                break;
            case 225:
                orientation = Orientation.TR_BL;
                break;
            case 270:
                orientation = Orientation.TOP_BOTTOM;
                break;
            case 315:
                orientation = Orientation.TL_BR;
                break;
            default:
                // With no earlier orientation, falls back to TOP_BOTTOM.
                if (orientation == null) {
                    orientation = Orientation.TOP_BOTTOM;
                }
                break;
        }

        ensureGradientDrawable().setOrientation(orientation);
    }

    /**
     * True only for a dashed stroke; a solid stroke with dashWidth 0 returns false.
     */
    public boolean hasStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    @Override
    public void requestLayout() {
        // Hands this helper to RoundViewDelegate.relayout; setRatio relies on it to apply a new
        // ratio.
        RoundViewDelegate.relayout(this);
    }

    public int getRatioX() {
        return ratioX;
    }

    /**
     * Requests layout only when either value changes; passing 0 for either one disables
     * applyRatio.
     */
    public void setRatio(final int x, final int y) {
        if (x != this.ratioX || y != this.ratioY) {
            if (ratioX != x) {
                ratioX = x;
            }
            if (ratioY != y) {
                ratioY = y;
            }
            requestLayout();
        }
    }

    public int getRatioY() {
        return ratioY;
    }

    /**
     * Null until ensureGradientDrawable has run, e.g. when no radius, fill or stroke attribute was
     * set and no setter was called.
     */
    public GradientDrawable getGradientDrawable() {
        return gradientDrawable;
    }

    @Override
    public void setMeasuredSize(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Called by applyRatio with the adjusted size, which is forwarded with this helper to
        // RoundViewDelegate.measure.
        RoundViewDelegate.measure(this, widthMeasureSpec, heightMeasureSpec);
    }
}
