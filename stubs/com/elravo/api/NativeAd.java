// Stand-in for the Noah ad SDK (com.elravo): NativeAd. A load fills one image ad; registering its view reports it shown.
package com.elravo.api;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.Collections;
import java.util.List;

public class NativeAd extends NoahAd {
    private final NativeAssets assets;
    private IAdInteractionListener interactionListener;
    private IVideoLifeCallback videoLifeCallback;

    private NativeAd(String slotId) {
        super(slotId);
        assets = new NativeAssets(new Image("http://127.0.0.1/noah/" + slotId + ".png", 690, 388));
    }

    public static void getAd(Activity activity, String slotId, AdListener listener) {
        NoahSdk.post(() -> {
            if (!NoahSdk.hasFill()) {
                listener.onAdError(new AdError(-2, "no fill"));
                return;
            }
            listener.onAdLoaded(new NativeAd(slotId));
        });
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    public View getView(Activity activity) {
        FrameLayout view = new FrameLayout(activity);
        registerViewForInteraction(view, view);
        return view;
    }

    public void registerViewForInteraction(View adView, View... clickViews) {
        for (View v : clickViews) {
            v.setOnClickListener(c -> {
                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            });
        }
        NoahSdk.post(() -> {
            if (interactionListener != null && !destroyed) {
                interactionListener.onAdShown();
            }
        });
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        interactionListener = listener;
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
        videoLifeCallback = callback;
    }

    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        callback.onResult(null);
    }

    public interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    public static class NativeAssets {
        private final Image cover;

        NativeAssets(Image cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return "Noah";
        }

        public String getDescription() {
            return "Noah";
        }

        public Image getIcon() {
            return null;
        }

        public String getSource() {
            return "noah";
        }

        public Image getCover() {
            return cover;
        }

        public List<Image> getCovers() {
            return Collections.singletonList(cover);
        }

        /** 2: single image. */
        public int getCreateType() {
            return 2;
        }

        public boolean isAppAd() {
            return false;
        }
    }

    public interface AdListener {
        void onAdLoaded(NativeAd ad);

        void onAdLoaded(List<NativeAd> ads);

        void onAdError(AdError error);

        void onAdShown(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onAdEvent(NativeAd ad, int event, Object data);

        void onAdClosed(NativeAd ad);

        void onDownloadStatusChanged(NativeAd ad, int status);
    }
}
