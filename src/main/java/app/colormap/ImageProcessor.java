package app.colormap;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a camera picture upright: rotated by the given degrees and, when asked, mirrored
 * horizontally (front camera) or vertically.
 */
public class ImageProcessor {

    public static Bitmap process(Bitmap source, int rotation, boolean mirrorHorizontal, boolean mirrorVertical) {
        if (source == null) return null;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(mirrorHorizontal ? -1 : 1, mirrorVertical ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
