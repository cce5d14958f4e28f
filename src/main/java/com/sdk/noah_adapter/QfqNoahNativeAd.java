/*
 * Adapts a native ad from the elravo SDK to the mediation layer's custom native ad base class. The
 * constructor copies the ad's text, icon, images, image mode and interaction type into the base
 * class, and requests download app info that is filled in later through applyAppInfo. When the
 * mediation layer calls registerView, binding is posted to the main thread. Binding reports the
 * win to the bid helper, wraps the supplied FrameLayout in a NativeAdView, and forwards SDK show,
 * click and video events to the base class callbacks. onDestroy posts release of the native ad and
 * of any MediaView that binding created.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import ad.noahadapter.AdThreadPool;
import ad.noahadapter.NoahBidHelper;

/**
 * Noah Native Ad
 */
public class QfqNoahNativeAd extends MediationCustomNativeAd {
    /**
     * The ad object is read in the constructor, driven by bindViews and destroyed in releaseAd.
     */
    private final NativeAd nativeAd;
    private final NoahBidHelper adListener;
    private final Activity activity;
    /**
     * The media view stays null unless bindViews ran for creative type 4 or 5 and found a media
     * container, so releaseAd checks it before destroying.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity, NoahBidHelper nativeAdListener,NativeAd nativeAd) {
        this.activity = activity;
        this.adListener = nativeAdListener;
        this.nativeAd = nativeAd;

        NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
        setDescription(nativeAssets.getDescription());
        Image icon = nativeAssets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        setSource(nativeAssets.getSource());

        // The single cover sets the image fields first, and the first entry of covers then
        // overwrites them. For example, cover A with covers [B, C] ends with image URL B and image
        // list [B, C].
        Image cover = nativeAssets.getCover();
        if (cover != null) {
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }

        List<Image> covers = nativeAssets.getCovers();
        List<String> coversUrl = new ArrayList<>();
        if (covers != null && !covers.isEmpty()) {
            for (int i = 0; i < covers.size(); i++) {
                Image image = covers.get(i);
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                coversUrl.add(image.getUrl());
            }
        }
        // The image list is set even when covers is null or empty, so the base class gets an empty
        // list rather than no value.
        setImageList(coversUrl);

        // Noah creative type -> mediation image mode
        int type = nativeAssets.getCreateType();
        // Creative types not matched here, such as 0 or 6, leave the image mode unchanged. Types 4
        // and 5 map to mode 5, and they are the same types that bindViews gives a MediaView.
        if (type == 3) {
            setAdImageMode(4);
        } else if (type == 1
                || type == 9) {
            setAdImageMode(3);
        } else if (type == 2) {
            setAdImageMode(2);
        } else if (type == 4
                || type == 5) {
            setAdImageMode(5);
        }

        // 4: download, 3: browser
        if (nativeAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }

        // applyAppInfo ignores a null result, so in that case the app info is never set.
        nativeAd.fetchDownloadApkInfo((downloadApkInfo) -> {
            applyAppInfo(downloadApkInfo);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The superclass teardown runs first, and the release of SDK objects is handed to the main
        // thread.
        AdThreadPool.postToMainThread(()->{
            releaseAd();
        });
    }

    private void releaseAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null) {
            mediaView.destroy();
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup viewGroup, List<View> clickViews,
                             List<View> creativeViews, List<View> ignoredViews,
                             MediationViewBinder mediationViewBinder) {
        // Only clickViews, the container and the binder are used. The activity from the
        // constructor is used instead of this parameter, and creativeViews and ignoredViews are
        // not read.
        AdThreadPool.postToMainThread(()->{
            bindViews(clickViews, viewGroup, mediationViewBinder);
        });
    }

    private void bindViews(List<View> clickViews, ViewGroup viewGroup, MediationViewBinder mediationViewBinder) {
        if (adListener != null) {
            // The win is reported before any view work. It is therefore reported even when the
            // container is not a FrameLayout, in which case nothing is bound and no listeners are
            // set.
            adListener.notifyWin(nativeAd);
        }

        clickViews.get(0);
        if (viewGroup instanceof FrameLayout) {
            FrameLayout adViewRoot = (FrameLayout) viewGroup;
            NativeAd.NativeAssets nativeAssets = nativeAd.getAdAssets();
            int type = nativeAssets.getCreateType();
            // If the binder's media view id is not found, this is null and a video creative is
            // bound without a MediaView.
            FrameLayout mediaViewContainer = adViewRoot.findViewById(mediationViewBinder.mediaViewId);
            NativeAdView nativeAdView = new NativeAdView(activity);
            // The NativeAdView is added as a child of the root that it later takes as its custom
            // view.
            adViewRoot.addView(nativeAdView, FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);

            // 当广告为视频广告时，将MediaView添加到对应的view中
            if (mediaViewContainer != null && (type == 4
                    || type == 5)) {
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                mediaViewContainer.removeAllViews();
                mediaViewContainer.addView(mediaView,FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
            }

            nativeAdView.setCustomView(adViewRoot);
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);

            // Clicks are registered on the caller's click views. The interaction and video
            // listeners are attached after registration.
            nativeAd.registerViewForInteraction(nativeAdView, clickViews.toArray(new View[0]));
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                }

                @Override
                public void onDownloadStatusChanged(int i) {

                }

                @Override
                public void onAdEvent(int i, Object o) {

                }
            });
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                @Override
                public void onVideoError() {
                    // The SDK callback carries no error details, so a fixed code of -1 and an
                    // empty message are reported.
                    callVideoError(-1, "");
                }

                @Override
                public void onProgress(long progress, long remainTime) {
                    // Progress and remaining time are passed to the base class unchanged.
                    callVideoProgressUpdate(progress, remainTime);
                }
            });
        }
    }

    /**
     * Six download fields are copied one-to-one into a new app info object, and the file size is
     * used as the package size in bytes.
     */
    private void applyAppInfo(DownloadApkInfo downloadApkInfo) {
        if (downloadApkInfo != null) {
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(downloadApkInfo.appName);
            appInfo.setAuthorName(downloadApkInfo.authorName);
            appInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            appInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
            appInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);
            appInfo.setVersionName(downloadApkInfo.versionName);

            setNativeAdAppInfo(appInfo);
        }
    }

    public static long computeWeight(float first, float second, float third) {
        return -1179735594621801915L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String buildTag(String first, String second, long value, String third) {
        return "kjoolbssye";
    }
}
