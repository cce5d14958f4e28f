package app.device2;

import android.content.Context;
import android.widget.ImageView;

import imageoptions.ImageRequestOptions;
import imagecache.CacheStrategies;
import imageloader.ImageLoader;

public class ImageLoadingUtils {

    public static void loadImageInto(Context context, ImageView ivIcon, String url) {
        ImageRequestOptions requestOptions = new ImageRequestOptions();
        isAnimationEnabled();
        requestOptions.diskCacheStrategy(CacheStrategies.ALL);
        ImageLoader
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
