package manager;

import ads.request.ActivityExtractor;
import callback.AdCallbacks;

/** The feed-ad part of the ad loader facade, as the feed widgets call it. */
public interface AdLoader {
    void loadRound(ActivityExtractor config, AdCallbacks.FeedAdCallback callback);

    void loadNative(ActivityExtractor config, AdCallbacks.FeedAdListener listener);
}
