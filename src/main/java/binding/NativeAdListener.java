package binding;

import vch.qqf.common.loader.QfqAdLoader;

/** A self-rendered native feed ad (ad.feed.NativeFeedAdView): shown, closed or failed. */
public interface NativeAdListener extends QfqAdLoader.QfqFeedCallback {
    default void onAdClose() {
    }
}
