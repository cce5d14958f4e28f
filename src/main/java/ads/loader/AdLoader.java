package ads.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.callback.TextCodec;
import ads.request.ActivityExtractor;
import ads.request.PopupConfig;
import ads.request.PopupHolder;
import ads.request.RewardInfo;
import callback.AdCallbacks;

/**
 * The ad loader facade (ads.adapter.UnifiedAdAdapter): one call per ad format, each on a PopupConfig request.
 * The feed widgets reach it as manager.AdLoader: their round feed ad is the banner load, their native feed ad the
 * native feed load.
 */
public interface AdLoader extends manager.AdLoader {
    String getVersion();

    void loadBannerAd(PopupConfig request, AdCallbacks.FeedAdCallback callback);

    String getName();

    void onContainerChanged(View view);

    void prepareAd(PopupConfig request);

    void initSdk(Context context, String appId, AdCallbacks.SplashEventListener listener);

    void loadFullScreenVideo(PopupConfig request, AdCallbacks.VideoAdListener callback);

    void loadInteractionAd(PopupConfig request, AdCallbacks.InteractionListener callback);

    void loadInterstitialAd(PopupConfig request, AdCallbacks.AdCallback callback);

    void loadNativeFeedAd(PopupConfig request, AdCallbacks.FeedAdListener listener);

    void loadFullScreenAd(PopupConfig request, AdCallbacks.AdCallback callback);

    void loadAd(PopupConfig request, AdCallbacks.VideoAdListener listener);

    void requestAuth(Activity activity, String clientBidding, RewardInfo info, TextCodec callback);

    void loadCpuAd(PopupConfig request, AdCallbacks.FeedAdCallback callback);

    void showFeedbackDialog(PopupConfig request, AdCallbacks.VideoAdListener callback);

    void loadRewardVideo(PopupConfig request, AdCallbacks.VideoAdListener callback);

    void loadVideoAd(PopupConfig request, AdCallbacks.VideoAdListener callback);

    void loadAdByType(PopupHolder holder);

    /** The feed widgets build their request as a PopupConfig. */
    @Override
    default void loadRound(ActivityExtractor config, AdCallbacks.FeedAdCallback callback) {
        loadBannerAd((PopupConfig) config, callback);
    }

    @Override
    default void loadNative(ActivityExtractor config, AdCallbacks.FeedAdListener listener) {
        loadNativeFeedAd((PopupConfig) config, listener);
    }
}
