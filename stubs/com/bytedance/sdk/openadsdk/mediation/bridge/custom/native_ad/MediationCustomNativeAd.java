// Stand-in for the Pangle/CSJ (GroMore) ad SDK: base of a custom network's native ad object.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class MediationCustomNativeAd {
    public final List<String> events = new ArrayList<>();
    private double biddingPrice;
    private String description;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private int imageWidth;
    private int imageHeight;
    private List<String> imageList;
    private int adImageMode;
    private int interactionType;
    private MediationNativeAdAppInfo appInfo;

    public void setBiddingPrice(double price) {
        biddingPrice = price;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageWidth(int width) {
        imageWidth = width;
    }

    public void setImageHeight(int height) {
        imageHeight = height;
    }

    public void setImageList(List<String> images) {
        imageList = images;
    }

    public void setAdImageMode(int mode) {
        adImageMode = mode;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public void setInteractionType(int type) {
        interactionType = type;
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo info) {
        appInfo = info;
    }

    public MediationNativeAdAppInfo getNativeAdAppInfo() {
        return appInfo;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> directDownloadViews, MediationViewBinder binder) {
    }

    public void render() {
    }

    public View getExpressView() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public void onDestroy() {
    }

    public final void callAdShow() {
        events.add("show");
    }

    public final void callAdClick() {
        events.add("click");
    }

    /**
     * Width and height are dropped in this stub, while the GroMore SDK passes them on to the
     * mediation with the render result.
     */
    public final void callRenderSuccess(float width, float height) {
        events.add("renderSuccess");
    }

    public final void callVideoStart() {
        events.add("videoStart");
    }

    public final void callVideoPause() {
        events.add("videoPause");
    }

    public final void callVideoResume() {
        events.add("videoResume");
    }

    public final void callVideoCompleted() {
        events.add("videoCompleted");
    }

    public final void callVideoError(int code, String message) {
        events.add("videoError");
    }

    /**
     * Records no event in this stub, unlike the other call methods, while the GroMore SDK passes
     * the progress on to the mediation.
     */
    public final void callVideoProgressUpdate(long current, long duration) {
    }
}
