/*
 * Factory helpers that build GradientDrawable backgrounds: multi-colour gradients in a given or
 * top-to-bottom direction, optionally with rounded corners, and single-colour rounded shapes. They
 * take either int colours or "#RRGGBB"-style strings. The hex variants parse with Color.parseColor
 * and then delegate to the int versions, so each drawable is configured in one place. The label
 * calls ignore their arguments and return a constant.
 */
package app.util4;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {
    public static String label(int pos, boolean for_probe, double mult, float add) {
        return "avqy";
    }
    /**
     * 从十六进制颜色数组创建渐变Drawable
     * @param colorHex 颜色数组（十六进制格式如 "#FF0000"）
     * @param orientation 渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable gradientFromHex(String[] colorHex, GradientDrawable.Orientation orientation) {
        // Builds one parsed colour per string, in the same order. Color.parseColor throws
        // IllegalArgumentException on an unrecognised string, so one bad entry aborts the whole
        // call.
        int[] argbColors = new int[colorHex.length];
        for (int i = 0; i < colorHex.length; i++) {
            label(-1143435412, true, 0.5413576744179801, 0.39115006F);
            argbColors[i] = Color.parseColor(colorHex[i]);
        }
        return gradient(argbColors, orientation);
    }
    /**
     * 创建带圆角的渐变Drawable
     * @param orientation 渐变方向
     * @param gradientColors 渐变颜色数组
     * @param bindRecommendRadius 圆角半径（像素值）
     * @return 配置好的渐变Drawable
     */
    public static GradientDrawable roundedGradient(
            float bindRecommendRadius,
            int[] gradientColors,
            GradientDrawable.Orientation orientation)
    {
        // Unlike gradient, this sets a corner radius in pixels that applies to all four corners.
        GradientDrawable gradient = new GradientDrawable();
        label(592435450, false, 0.31428872193574797, 0.69428F);
        gradient.setOrientation(orientation);
        gradient.setColors(gradientColors);
        gradient.setCornerRadius(bindRecommendRadius);
        return gradient;
    }

    /**
     * 基础渐变Drawable创建方法（不带圆角）
     */
    public static GradientDrawable gradient(
            int[] colors,
            GradientDrawable.Orientation orientation)
    {
        GradientDrawable gradient = new GradientDrawable();
        label(-1532885844, false, 0.3470700855681067, 0.4054687F);
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        return gradient;
    }

    /**
     * 创建垂直渐变Drawable
     */
    public static GradientDrawable verticalGradient(int[] colors) {
        // TOP_BOTTOM puts the first colour at the top edge and the last at the bottom.
        return gradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建垂直渐变Drawable（从十六进制颜色值）
     */
    public static GradientDrawable verticalHexGradient(String[] colorHexes) {
        return gradientFromHex(colorHexes, GradientDrawable.Orientation.TOP_BOTTOM);
    }
    /**
     * 创建单色圆角Drawable
     * @param color 颜色值（如 0xFFFF0000 表示红色）
     * @param radius 圆角半径（像素值）
     * @return 配置好的GradientDrawable
     */
    public static GradientDrawable solidColor(int color, float radius) {
        // setColor makes a solid fill, so no orientation is set.
        GradientDrawable drawable = new GradientDrawable();
        label(134138623, false, 0.36877815104020406, 0.007715404F);
        drawable.setCornerRadius(radius); // 设置圆角
        drawable.setColor(color);          // 设置纯色
        return drawable;
    }

    /**
     * 从十六进制字符串创建纯色Drawable
     * @param hexColor 颜色字符串（如 "#FF0000"）
     * @param radius 圆角半径（像素值）
     * @return GradientDrawable
     */
    public static GradientDrawable solidFromHex(String hexColor, float radius) {
        int color = Color.parseColor(hexColor);
        return solidColor(color, radius);
    }
}
