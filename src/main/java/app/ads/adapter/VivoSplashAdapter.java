/*
 * Shows a vivo splash ad in a caller-supplied container and maps its callbacks onto
 * BannerAdListener calls. The constructor builds the report builder and one VivoAdRequest that
 * every later load reuses. Each load checks the container, creates a new SplashAd with a listener
 * and that request, and calls show. The ad's view enters the container only when onViewReady
 * fires, and destroy releases the most recent SplashAd.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import codec.StringDecoder;

import ads.core.BannerAd;

import ads.vivo.ViewFallbackExtractor;

import ads.splash.SplashAd;
import ads.splash.SplashAdListener;

import ads.vivo.VivoAdRequest;

import ads.config.AdEventBuilder;
import ads.config.AdConfig;
import ads.config.AdInfo;

public class VivoSplashAdapter extends AdReporter implements BannerAd {
    private VivoAdRequest adRequest;
    private SplashAd adView;

    public VivoSplashAdapter(AdConfig params, AdInfo sourceInfo, Activity activity) {
        super(params, sourceInfo, activity, false);
        //广告显示行为准备
        reportBuilder = AdEventBuilder.create(params, 1, getSourceInfo());

        buildAdRequest();
    }

    private void buildAdRequest() {
        //创建广告对象的参数
        VivoAdRequest.Builder builder = new VivoAdRequest.Builder(getSourceInfo().getAdId());
        builder.setTimeout(5000);
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        builder.setType(1);
        adRequest = builder.build();
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void loadAd(ViewGroup adContainer, @NonNull BannerAd.BannerAdListener myInterstitialListener) {
        loadAdWithOptions(adContainer, myInterstitialListener, false);
    }

    @Override
    public void loadAdWithOptions(ViewGroup adContainer, @NonNull BannerAd.BannerAdListener myInterstitialListener, boolean shouldCheckContainer) {
        if (adContainer == null) {
            // A null or hidden container fails with code 2100 before any SplashAd is created,
            // leaving adView unchanged.
            myInterstitialListener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adContainer.getVisibility() != View.VISIBLE) {
            myInterstitialListener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        //创建开屏广告
        adView = new SplashAd(getActivity(), new SplashAdListener() {
            @Override
            public void onAdShow() {
                // The price is read from the adView field when the show callback fires and sent as
                // text next to the ad id.
                myInterstitialListener.onAdShow(getSourceInfo().getAdId(), "" + adView.getPrice());
            }

            @Override
            public void onAdError(@NonNull ViewFallbackExtractor msadError) {
                // Unlike the container checks, SDK errors pass the SDK's own code and message
                // through unchanged.
                myInterstitialListener.onError(msadError.getCode(), msadError.getMessage());
            }

            @Override
            public void onAdClick() {
                myInterstitialListener.onAdClicked();
            }

            /**
             * <p>点击跳过按钮
             */
            @Override
            public void onAdSkip() {
                // Skipping and the countdown ending are reported separately, as onSkip and
                // onTimeout.
                myInterstitialListener.onSkip();
            }

            /**
             * <p>倒计时结束
             */
            @Override
            public void onAdTimeOver() {
                myInterstitialListener.onTimeout();
            }

            /**
             * <p>需要嵌入的开屏view创建成功时回调
             */
            @Override
            public void onViewReady(@NonNull View view) {
                // Existing content stays in the container until the ad's view is ready, then it is
                // replaced.
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
        }, adRequest);
        //加载广告
        adView.show();
    }
}
