package ads.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdBinder {
    void registerViewForInteraction(
            Activity activity,
            ViewGroup tag,
            List<View> mLogo,
            List<View> mListener,
            List<View> eg,
            TTNativeAd.AdInteractionListener fn,
            IMediationViewBinder cs
    );

    void setNativeListener(NativeAdListener fn);

    void renderNativeAd();

    /**
     * 信息流广告回调
     */
    interface NativeAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        <T> void onAdShow(T msg);

        @MainThread
        void onAdClicked();
    }
}
