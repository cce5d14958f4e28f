/*
 * Loads an image URL into an ImageView through Glide, with the disk cache strategy set to ALL so
 * that both source and transformed resources are cached. The other methods return fixed values.
 */
package app.device2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

public class ImageLoadingUtils {

    public static void loadImageInto(Context context, ImageView ivIcon, String url) {
        RequestOptions requestOptions = new RequestOptions();
        isAnimationEnabled();
        // The options are applied to this request only, before into() starts the load.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide
                .with(context)
                .load(url)
                .apply(requestOptions)
                .into(ivIcon);
    }

    public static float defaultScale() {
        return 0.31242f;
    }

    public static boolean isAnimationEnabled() {
        return false;
    }

    public static boolean isPreloadEnabled() {
        return false;
    }
}
