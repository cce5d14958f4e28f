// Stand-in for the Baidu Mobads SDK: CpuAdView (Baidu content feed). requestData shows the feed: one ad impression reported.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class CpuAdView extends FrameLayout {
    private static boolean fill = true;
    private final CpuAdViewInternalStatusListener listener;
    private final String appSid;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.listener = listener;
    }

    public static void setFill(boolean hasFill) {
        fill = hasFill;
    }

    public void requestData() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fill) {
                listener.loadDataError("no fill");
                return;
            }
            listener.onContentImpression(appSid);
            listener.onAdImpression(appSid);
        });
    }

    /**
     * Always false in this stub, so back is never consumed, while the Baidu view returns true when
     * it handles back inside its own pages.
     */
    public boolean onKeyBackDown(int keyCode, android.view.KeyEvent event) {
        return false;
    }

    public void onDestroy() {
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionId);

        void onContentClick();

        void onContentImpression(String impressionId);

        void onExitLp();

        void onLpContentStatus(java.util.Map<String, Object> data);
    }
}
