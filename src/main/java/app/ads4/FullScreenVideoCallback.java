/*
 * Receives the loaded full-screen video ad object, or an error code and message when loading
 * fails.
 */
package app.ads4;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface FullScreenVideoCallback extends BaseAdCallback {
    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    void onError(int i, String s);
}
