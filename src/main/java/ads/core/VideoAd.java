/*
 * A video ad that is loaded with a listener and a waterFall flag, then shown. Its close callback
 * carries an AdCacheInfo.
 */
package ads.core;

import ads.config.AdCacheInfo;

public interface VideoAd {

    void load(VideoAdListener listener, boolean waterFall);

    void show(VideoAdListener listener);

    public interface VideoAdListener {
        void onAdShow(String netWorkKey);
        void onSkippedVideo();
        void onClick();
        void onAdClose(AdCacheInfo adCache);
        void onError(int code, String message);
    }
}
