package app.ui.image.crop.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the picture to crop, fitted and centred in the view. getMatrix is the picture-to-view
 * matrix that CropOverlayView takes; getCroppedBitmap cuts the picture under a frame given in view
 * coordinates.
 */
public class CropImageView extends AppCompatImageView {

    private Bitmap bitmap;
    private final Matrix imageMatrix = new Matrix();

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        fit();
    }

    public void setFilePath(String path) {
        setBitmap(path == null ? null : BitmapFactory.decodeFile(path));
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public Matrix getMatrix() {
        return imageMatrix;
    }

    /** Turns the picture by the given degrees (a multiple of 90) and fits it again. */
    public void rotate(int degrees) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** The part of the picture under frame (view coordinates), or null without a picture. */
    public Bitmap getCroppedBitmap(Rect frame) {
        if (bitmap == null || frame == null) return null;
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        RectF r = new RectF(frame);
        inverse.mapRect(r);
        int left = Math.max(0, (int) r.left), top = Math.max(0, (int) r.top);
        int right = Math.min(bitmap.getWidth(), (int) r.right), bottom = Math.min(bitmap.getHeight(), (int) r.bottom);
        if (right <= left || bottom <= top) return null;
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        imageMatrix.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        }
        setImageMatrix(imageMatrix);
    }
}
