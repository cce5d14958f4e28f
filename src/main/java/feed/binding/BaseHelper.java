package feed.binding;

import ads.core.BannerAdLoader;

/** Hands a banner loader's events on to the screen's banner callback (which may be null). */
public class BaseHelper implements BannerAdLoader.BannerAdListener {
    private final ImageDecoder callback;

    public BaseHelper(ImageDecoder callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void onAdShow() {
        if (callback != null) {
            callback.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }
}
