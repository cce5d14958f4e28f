// Stand-in for the maker's SDK interface vch.qqf.common.ad.listen.IAdCallback (not served). The default methods call the
// companions in u2d8a, as the app's desugared code expects.
package vch.qqf.common.ad.listen;

import u2d8a.InteractionAdCallbackDefaults;
import u2d8a.VideoAdCallbackDefaults;

public interface IAdCallback {
    interface IInteractionAdCallback {
        void onResponse(boolean success, String message);

        default void onError(boolean isTimeOut, String message) {
            InteractionAdCallbackDefaults.onError(this, isTimeOut, message);
        }

        default void onAdShow(String bundle) {
            InteractionAdCallbackDefaults.onAdShow(this, bundle);
        }

        default void onAdClicked() {
            InteractionAdCallbackDefaults.onAdClicked(this);
        }

        default void onSkip() {
            InteractionAdCallbackDefaults.onSkip(this);
        }
    }

    interface IVideoCallback {
        default void onVideoSkip() {
            VideoAdCallbackDefaults.onVideoSkip(this);
        }

        default void onVideoShow(String bundle) {
            VideoAdCallbackDefaults.onVideoShow(this, bundle);
        }

        default void onAdVideoBarClick() {
            VideoAdCallbackDefaults.onAdVideoBarClick(this);
        }
    }
}
