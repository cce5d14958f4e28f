// Stand-in for the Tencent GDT (YLH) ad SDK: NativeExpressAD. Without a context (this API form) it can make no view, so it reports no fill.
package com.qq.e.ads.nativ;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeExpressAD {
    private final NativeExpressADListener listener;

    public NativeExpressAD(String posId, ADSize size, String appId, NativeExpressADListener listener) {
        this.listener = listener;
    }

    public NativeExpressAD(String posId, ADSize size, String appId, NativeExpressADListener listener, String token) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
    }

    /**
     * Each call hands onNoAD code 5004 before returning and makes no request; the GDT SDK fetches
     * ads and answers later.
     */
    public void loadAD(int count) {
        listener.onNoAD(new AdError(5004, "no fill"));
    }

    public interface NativeExpressADListener {
        void onNoAD(AdError error);

        void onADLoaded(List<NativeExpressADView> views);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onAdOpened(NativeExpressADView view);

        void onAdCanceled(NativeExpressADView view);
    }
}
