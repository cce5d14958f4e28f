/*
 * Glide transformation that center-crops an image and then draws the result as a rounded rectangle
 * of the same size in ARGB_8888. The radius is converted from dp to pixels once, when the object
 * is built. equals, hashCode and the disk cache key all come from that radius, so Glide caches
 * results separately for each radius.
 */
package app.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends CenterCrop {
    private final float radius;

    /**
     * 圆角默认是10
     */
    public RoundedCornersTransformation(Context context) {
        // Default radius is 10 dp.
        this(context, 10);
    }

    /**
     * 圆角
     *
     * @param radiusDp 圆角半径，dp为单位
     */
    public RoundedCornersTransformation(Context context, int radiusDp) {
        recordTrace("", "");
        // Converted once. A later change in display density does not update it.
        this.radius = QfqDensityUtil.dip2px(context, radiusDp);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop first scales and crops to outWidth by outHeight. Rounding is then applied to
        // that cropped bitmap.
        return roundCorners(pool, super.transform(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        recordTrace("", "");

        // Reuses a same-size bitmap from Glide's pool when one is available, to avoid a new
        // allocation.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if(bitmap==null) {
        	bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        recordTrace("", "");

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP only affects pixels outside the source. Because the rectangle matches the source
        // size, source pixels map one to one.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        recordTrace("", "");
        // Only the rounded-rectangle area is painted. The corners are left as they were in the
        // target bitmap.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    public String buildCacheKey() {
        // The radius is rounded in the key: 27.5 px gives the class name followed by 28. Radii of
        // 27.2 and 27.4 both give 27, so they share a hash and a disk key even though equals,
        // which compares exact floats, treats them as different.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return buildCacheKey().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // CHARSET is the charset Glide's Key interface declares for cache-key bytes.
        messageDigest.update(buildCacheKey().getBytes(CHARSET));
    }


    /**
     * Returns the same double for any arguments.
     */
    public static double recordTrace(String seed, String payload) {
        return 0.10614887413313834;
    }
}
