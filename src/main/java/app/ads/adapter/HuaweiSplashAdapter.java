/*
 * Shows a Huawei splash ad inside a caller-supplied container and turns the SDK's callbacks into
 * BannerAdListener calls. The constructor prepares the report builder and a slot-parameter builder
 * holding this source's ad id and orientation. Each load builds slot parameters from that builder
 * and checks the container and slot availability, then puts a new PPSSplashView into the container
 * and starts loading. The adLoaded flag, set by the load callback, decides whether a later
 * dismissal is reported, and destroy releases only the most recently created view.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

import ads.core.BannerAd;

import ads.config.AdEventBuilder;
import ads.config.AdConfig;
import ads.config.AdInfo;

public class HuaweiSplashAdapter extends AdReporter implements BannerAd {
    private PPSSplashView splashView;
    private AdSlotParam.Builder slotBuilder;
    private boolean adLoaded;

    public HuaweiSplashAdapter(AdConfig params, AdInfo sourceInfo, Activity activity) {
        super(params, sourceInfo, activity, false);
        //广告显示行为准备
        reportBuilder = AdEventBuilder.create(params, 1, getSourceInfo());

        initSlotParam(); 
    }

    private void initSlotParam() {
        // Inverts the configured orientation: a config value of 0 becomes 1, and any other value
        // becomes 0.
        int mOrientation = adParams.getOrientation() == 0 ? 1 : 0;
        // 广告位ID集合
        List<String> mAdIds = new ArrayList<String>(1);
        mAdIds.add(getSourceInfo().getAdId());
        slotBuilder = new AdSlotParam.Builder();
        slotBuilder.setAdIds(mAdIds)
                // 设备类型
                .setDeviceType(4)
                // 可选，开屏的展示屏幕方向
                .setOrientation(mOrientation);
        // 开屏广告Slogan展示时间
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            splashView.destroyView();
        }
    }

    @Override
    public void loadAd(ViewGroup adContainer, @NonNull BannerAd.BannerAdListener myInterstitialListener) {
        loadAdWithOptions(adContainer, myInterstitialListener, false);
    }

    @Override
    public void loadAdWithOptions(ViewGroup adContainer, @NonNull BannerAd.BannerAdListener listener, boolean shouldCheckContainer) {
        // A null or hidden container and an unavailable slot all end with error code -1 before any
        // view is created, so splashView keeps its earlier value.
        if (adContainer == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adContainer.getVisibility() != View.VISIBLE) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        boolean available = HiAdSplash.getInstance(getActivity()).isAvailable(slotBuilder.build());
        if (!available) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        splashView = new PPSSplashView(adContainer.getContext());
        splashView.setAdSlotParam(slotBuilder.build());
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                //广告加载成功
                adLoaded = true;
                // Load success is reported as onAdShow with the ad id, and adLoaded stays true for
                // any later dismissal.
                listener.onAdShow(getSourceInfo().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onError(errorCode, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdDismissed() {
                //广告已关闭
                if (adLoaded) {
                    // Dismissal is forwarded as onTimeout, and only after a load has succeeded on
                    // this adapter.
                    listener.onTimeout();
                }
            }
        });
        //将开屏控件添加至parentView
        adContainer.removeAllViews();
        // Added after removeAllViews, so the splash view is the container's only child when
        // loading starts.
        adContainer.addView(splashView);
        // 加载广告
        splashView.loadAd();
    }
}
