/*
 * Builds GradientDrawable backgrounds, either solid fills with rounded corners or multi-color
 * linear gradients. The hex-string variants parse each color with Color.parseColor and delegate to
 * the int-based builders, so a malformed string throws IllegalArgumentException before any
 * drawable is made. The vertical variants fix the orientation to TOP_BOTTOM.
 */
package app.device;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {

    public static GradientDrawable fromHexRounded(String hex, float radius) {
        int color = Color.parseColor(hex);
        return createRoundedSolid(color, radius);
    }

    public static GradientDrawable createGradient(
            int[] colors,
            GradientDrawable.Orientation orientation
    ) {
        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(orientation);
        gd.setColors(colors);
        return gd;
    }

    public static GradientDrawable createGradientFromHex(
            String[] hexColors,
            GradientDrawable.Orientation orientation
    ) {
        // Colors keep the input order, so for TOP_BOTTOM the first string becomes the top color
        // and the last the bottom.
        int[] colors = new int[hexColors.length];

        for (int i = 0; i < hexColors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }

        return createGradient(colors, orientation);
    }
    public static GradientDrawable createVerticalHexGradient(String[] hexColors) {
        return createGradientFromHex(
                hexColors,
                GradientDrawable.Orientation.TOP_BOTTOM
        );
    }
    /**
     * The radius is applied to all four corners in pixels, as GradientDrawable.setCornerRadius
     * takes it.
     */
    public static GradientDrawable createRoundedSolid(int color, float radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(radius);
        bg.setColor(color);
        return bg;
    }

    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createRoundedGradient(
            float radius,
            int[] colors,
            GradientDrawable.Orientation orientation
    ) {
        // Combines createGradient with createRoundedSolid's corner radius on a single drawable.
        GradientDrawable gd = new GradientDrawable();
        gd.setOrientation(orientation);
        gd.setColors(colors);
        gd.setCornerRadius(radius);
        return gd;
    }
}
