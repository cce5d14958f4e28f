/*
 * Converts a picture into a false-colour image: applyPseudoColor reads every pixel, reduces it to
 * a 0..255 brightness, and replaces it with the colour that map picks. The result is a new opaque
 * ARGB_8888 bitmap, so any source transparency is dropped.
 */
package app.colormap;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Pseudo-colour ("thermal") picture: each pixel's brightness is mapped onto a blue - cyan - green -
 * yellow - red scale.
 */
public class PseudoColorFilter {

    public static Bitmap applyPseudoColor(Bitmap source) {
        if (source == null) return null;
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // The weights 299, 587 and 114 add up to 1000, so white stays at 255. Pure red
            // (255,0,0) gives 76245/1000 = 76.
            int gray = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
            pixels[i] = map(gray);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** 0..255 -> blue (0), cyan (64), green (128), yellow (192), red (255). */
    static int map(int gray) {
        int r, g, b;
        // Each band covers 64 levels with slope 4. Gray 76 falls in the 64..127 band: g = 255 and
        // b = 255 - 12*4 = 207, giving (0, 255, 207).
        if (gray < 64) { r = 0; g = gray * 4; b = 255; }
        else if (gray < 128) { r = 0; g = 255; b = 255 - (gray - 64) * 4; }
        else if (gray < 192) { r = (gray - 128) * 4; g = 255; b = 0; }
        else { r = 255; g = 255 - (gray - 192) * 4; b = 0; }
        return Color.rgb(r, Math.max(0, g), Math.max(0, b));
    }
}
