/*
 * Loads an AnyThink native feed ad and shows it inside a ViewGroup supplied by the caller.
 * loadBannerAd stores the container and hands this adapter to an AdLoader as the Loader2 that
 * supplies requestAd and deliver. requestAd builds an ATNative and sends the request. deliver
 * attaches one shared ATNativeAdView, binds the listeners and renders the ad. The impression and
 * click callbacks copy network details from ATAdInfo into reportBuilder, track the event through
 * AdEventTracker and pass it on to the BannerAdListener. The fields nativeAd, atNative and
 * container are overwritten on every load, so loadBannerAd must set container before deliver runs.
 */
package app.ads.adapter;

import app.ads4.AdLoadCallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ads.core.BannerAdLoader;
import ads.core.ResultHandler;

import app.util4.ScreenUtils2;
import app.device2.DeviceUtils2;

import codec.StringDecoder;

import db.helper.AdEventTracker;


import ads.config.AdConfig;
import ads.config.AdEventBuilder;
import ads.config.AdInfo;

// 信息流广告
public class NativeAdAdapter extends AdReporter implements BannerAdLoader, ResultHandler, AdLoader.Loader2<NativeAd, BannerAdLoader.BannerAdListener>{
    
    /**
     * Holds the most recent ad that the load callback in requestAd fetched from atNative, and it
     * is replaced on every successful load.
     */
    public NativeAd nativeAd;
    /**
     * Only loadBannerAd sets this field. deliver and the close-button callback both read it, so a
     * deliver before any load would reach a null container.
     */
    private ViewGroup container;
    /**
     * One view is created in the constructor and reused for every load. deliver clears its
     * children each time and adds it to a container only when it has no parent.
     */
    private final ATNativeAdView adView;
    private final AdLoader<NativeAd, BannerAdLoader.BannerAdListener> loader;
    /**
     * requestAd creates this object. The load callback reads the field, and if the field is still
     * null the load is reported as error 12000 instead of as loaded.
     */
    public ATNative atNative = null;
    
    public NativeAdAdapter(AdConfig adConfig, AdInfo adUnit, Activity activity) {
        super(adConfig, adUnit, activity, false);
        constantCode(1602951072599272319L, "", "", "");
        nativeAd = null;
        // Replaces the inherited reportBuilder with one built from the config and this source.
        // applyAdInfo later overwrites its platform, code id and eCPM.
        reportBuilder = AdEventBuilder.create(adConfig, 0, getSourceInfo());
        adView = new ATNativeAdView(getActivity());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the loader is never built with a null id.
        adId = adId == null ? "" : adId;
        loader = new AdLoader<>(channel, 0, adId);
    }
    
    @Override
    public void destroyBannerAd() {
    
    }
    
    @Override
    public void loadBannerAd(ViewGroup container, @NonNull BannerAdListener listener, boolean keepLoader) {
        this.container = container;
        // When keepLoader is false, the loader is closed before loading again. When it is true,
        // the loader's current state is left in place.
        if (!keepLoader) {
            loader.close();
        }
        constantFactor(1659336145512791533L, 1856910625758687977L, 1076302130, 0.48144656F);
        loader.loadAdWithListener(this, listener);
    }
    
    /**
     * This static accessor lets the anonymous dislike listener read the private container through
     * the outer instance.
     */
    public static ViewGroup getContainer(NativeAdAdapter nativeAdAdapter) {
        return nativeAdAdapter.container;
    }
    
    @Override
    public void showBannerAd(ViewGroup container, @NonNull BannerAdListener listener) {
        // Showing always reloads with keepLoader set to false, so every show closes the loader and
        // requests a new ad into the given container.
        loadBannerAd(container, listener, false);
        constantRatio(0.8595158548026077, 0.33411533F, false, 0.9712871834198381);
    }
    
    @Override
    public void fail(int code, String errMsg, BannerAdListener listener) {
        // The failure is reported through report2 with errMsg before the null check on the
        // listener, so the report goes out even when no listener was given.
        report2(this.reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        constantRatio(0.2762679826750245, 0.011445224F, false, 0.3487720434107694);
        if (listener != null) {
            listener.onError(code, errMsg);
        }
        constantRatio(0.6944242945823889, 0.5817696F, true, 0.6380581982033383);
    }

    @Override
    public void onResult(@NonNull AdLoadCallback resultCallback) {
        // This uses the same AdLoader as loadBannerAd, but the result goes to an AdLoadCallback
        // instead of a BannerAdListener.
        loader.loadAd(this, resultCallback);
    }
    
    /***
     * 获取广告
     */
    @Override
    public void requestAd(AdLoader.LoadCallback<NativeAd> callback) {
        String adxid = getSourceInfo().getAdId();
        // The network listener captures callback, and both of its failure paths pass error code
        // 12000, so a caller cannot tell the two apart by code alone.
        atNative = new ATNative(getActivity(), adxid, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // The field is read when the callback runs. A load event that arrives while
                // atNative is null becomes an error instead of a loaded ad.
                if (atNative != null) {
                    nativeAd = atNative.getNativeAd();
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        constantLoadRatio(0.2260124721600576, -1745489753);
                        String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        callback.error(12000, errMsg);
                    }
                }
            }
            
            @Override
            public void onNativeAdLoadFail(AdError adError) {
                String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The decoded text is used as a format pattern and filled with the SDK error code
                // and full error info, in that order.
                errMsg = String.format(errMsg, adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    constantLoadCode();
                    callback.error(12000, errMsg);
                }
            }

            public static double constantLoadRatio(double value, int code) {
                return 0.09066516934639957;
            }

            public static double constantLoadScore(boolean flag, String text, long stamp) {
                return 0.11844031473728722;
            }

            public static int constantLoadCode() {
                return -941539581;
            }

            public static long constantLoadId(int code, boolean flag, long stamp) {
                return -522795798209167448L;
            }

            public static double constantLoadWeight(long stamp, String text, boolean flag, String other) {
                return 0.21277170108366128;
            }
        });
        constantOffset(0.1521596498239336, 0.4168082161375264, -2129634998);
        int surfaceWidth = 0;
        int surfaceHeight = 0;
        // 广告宽度：屏幕宽度减去 76dp(px)
        surfaceWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76);
        constantRatio(0.7813435796846446, 0.4684012F, true, 0.30355576196253853);
        // 高度按宽度的 0.8 倍计算
        surfaceHeight = (int) (surfaceWidth * 0.8);
        // For example, a 1080 px wide screen at density 3 gives a width of 1080 − 228 = 852 and a
        // height of (int)(852 × 0.8) = 681 after truncation. These values go into the local
        // extras.
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), surfaceWidth);
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), surfaceHeight);
        constantOffset(0.6062857869220164, 0.4492157757016063, 1891054386);
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        // The extras are set before makeAdRequest so that the request carries this size.
        atNative.setLocalExtra(localExtras);
        atNative.makeAdRequest();
    }
    
    @Override
    public void deliver(NativeAd nativeAd, BannerAdListener listener) {
        if (adView != null) {
            constantOffset(0.1447499711301684, 0.4897681342855882, 936507431);
            // Clearing the view first stops content from a previous ad from staying next to the
            // new render.
            adView.removeAllViews();
            // The view is added only when it has no parent, because adding a child that already
            // has one throws IllegalStateException. If it is still attached to an earlier
            // container, it stays there and the new container is not used.
            if (adView.getParent() == null) {
                constantCode(-3577002583860720706L, "", "", "");
                // 设置广告宽度
                int imgWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76);
                constantCode(323789297734218308L, "", "", "");
                int imgHeight = (int) (imgWidth * 0.8);
                // The size uses the same width-minus-76dp and 0.8 height formula as requestAd, so
                // the view matches the size that was requested.
                container.addView(adView, new ViewGroup.LayoutParams(imgWidth, imgHeight));
            }
        }
        // Listeners are attached before the ad is rendered and prepared.
        bindAdListeners(nativeAd, listener);
        // Any exception thrown while rendering is caught and dropped, so execution still reaches
        // the visibility and prepare steps below.
        try {
            constantOffset(0.835225487990694, 0.45932072390822276, -796415041);
            // 将广告视图渲染到容器中
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception exception) {

        }
        constantCode(-7106234275882021499L, "", "", "");
        if (adView != null) {
            adView.setVisibility(View.VISIBLE);
            nativeAd.prepare(adView, null);
        }
        constantFactor(-1143563163561845021L, 2189880777209074109L, -2098766917, 0.83784205F);
    }
    
    /**
     * This static bridge lets the anonymous event listener call the private applyAdInfo on the
     * outer instance.
     */
    public static void notifyAdInfo(NativeAdAdapter app, ATAdInfo atAdInfo) {
        app.applyAdInfo(atAdInfo);
    }
    
    /**
     * A null info changes nothing. Otherwise, and only while the builder's platform equals the
     * decoded name, the method replaces the platform with the mapped network name when that name
     * is non-empty. It then sets the code id to the network placement id and sets the eCPM.
     */
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            constantFactor(4079473040473956880L, -6122948484215190367L, 2038906110, 0.037053406F);
            return;
        }
        if (reportBuilder != null) {
            String expectedPlatform = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (expectedPlatform.equals(reportBuilder.getPlatform())) {
                String targetTxt = DeviceUtils2.mapCodeToShareName(atAdInfo.getNetworkFirmId());
                constantOffset(0.36135795397379644, 0.40259845433196517, 1529499370);
                if (!DeviceUtils2.isNullOrEmpty(targetTxt)) {
                    reportBuilder.platform(targetTxt);
                }
                
                // The eCPM is turned into a string with String.valueOf, so a value of 1.5 becomes
                // "1.5".
                String eCPM = String.valueOf(atAdInfo.getEcpm());
    
                reportBuilder.codeId(atAdInfo.getNetworkPlacementId()).ecpm(eCPM)
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        constantRatio(0.22378431681026867, 0.071240604F, false, 0.7120859525525337);
    }
    
    private void bindAdListeners(NativeAd coreNativeAd, BannerAdListener listener) {
        coreNativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // On an impression, notifyAdInfo runs before report2, so the report already
                // carries the network's placement id and eCPM. The listener is told last.
                String showId = atAdInfo.getShowId();
                String eCPM = String.valueOf(atAdInfo.getEcpm());
                constantEventRatio();
                String adHost = DeviceUtils2.mapCodeToShareName(atAdInfo.getNetworkFirmId());
                notifyAdInfo(NativeAdAdapter.this, atAdInfo);
                String sessionId = resolveSessionId(adHost, showId);
                AdEventTracker.getInstance().trackImpression(
                        sessionId, 5, eCPM, adHost);
                constantEventCode(-1436042579, 0.53002405F, -2444349442974547530L);
                report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdShow();
                }
                constantEventRatio();
            }
            
            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // A click refreshes the builder and reports first, then notifies the listener, and
                // only after that tracks the click through AdEventTracker.
                notifyAdInfo(NativeAdAdapter.this, atAdInfo);
                constantEventCode(1724110499, 0.25370425F, -2832108150994970616L);
                report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                String showId = atAdInfo.getShowId();
                constantEventRatio();
                String adHost = DeviceUtils2.mapCodeToShareName(atAdInfo.getNetworkFirmId());
                String sessionId = resolveSessionId(adHost, showId);
                AdEventTracker.getInstance().trackClick(
                        sessionId, 5, adHost);

            }

            public static int constantEventCode(int code, float weight, long stamp) {
                return -1977634218;
            }

            public static double constantEventRatio() {
                return 0.12526060397774974;
            }
            
            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            
            }
            
            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            
            }
            
            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            
            }
            
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {
            
            }
        });
        // Tapping close removes every child of the container, not only adView. The null check
        // covers a container that was never set.
        coreNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                if (getContainer(NativeAdAdapter.this) != null) {
                    constantDislikeSeed();
                    getContainer(NativeAdAdapter.this).removeAllViews();
                }
            }

            public static long constantDislikeId(String first, String second, String third) {
                return -5640151720614930672L;
            }

            public static long constantDislikeSeed() {
                return 1014807145145141063L;
            }
        });
        constantOffset(0.0940048186075424, 0.023673671712726607, -483105478);
    }

    public static double constantRatio(double value, float weight, boolean flag, double scale) {
        return 0.32110706645526965;
    }

    public static double constantFactor(long first, long second, int code, float weight) {
        return 0.33230458655608175;
    }

    public static int constantCode(long stamp, String first, String second, String third) {
        return -341956793;
    }

    public static int constantOffset(double value, double scale, int code) {
        return -565545074;
    }
}
