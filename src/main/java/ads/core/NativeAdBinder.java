/*
 * Binds a bytedance native ad to app views, registers a NativeAdListener and renders the ad.
 */
package ads.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdBinder {
    /**
     * clickViews, creativeViews and directDownloadViews are separate lists, and both the listener
     * and the binder types come from the bytedance SDK.
     */
    void registerViewForInteraction(
            Activity activity,
            ViewGroup container,
            List<View> clickViews,
            List<View> creativeViews,
            List<View> directDownloadViews,
            TTNativeAd.AdInteractionListener interactionListener,
            IMediationViewBinder viewBinder
    );

    void setNativeListener(NativeAdListener listener);

    void renderNativeAd();

    /**
     * 信息流广告回调
     */
    interface NativeAdListener {
        @MainThread
        void onError(int code, String message);

        /**
         * T is chosen per call, so a listener cannot tell the payload type from this signature
         * alone.
         */
        @MainThread
        <T> void onAdShow(T msg);

        @MainThread
        void onAdClicked();
    }
}
