/*
 * Wraps a TopOn ATInterstitial in two phases that this class gives AdLoader as its Loader2.
 * requestAd creates and loads a new interstitial whose listener only reports the load outcome to a
 * LoadCallback. deliver shows a ready instance after replacing that listener with one from
 * createListener. The display listener fills the shared report builder through reportAdInfo and
 * sends click and show events to the report and to AdEventTracker under a session key. It also
 * forwards clicks, shows, closes and video errors to the caller's InterstitialListener.
 */
package app.ads.adapter;

import app.ads4.AdLoadCallback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads.core.InterstitialAdLoader;
import ads.core.ResultHandler;

import codec.StringDecoder;

import db.helper.AdEventTracker;

import app.device2.DeviceUtils2;
import app.device2.LogUtils;

import ads.config.AdEventBuilder;
import ads.config.AdConfig;
import ads.config.AdInfo;

/**
 * TopOn 插屏广告适配器
 */
public class TopOnInterstitialAdapter extends AdReporter implements InterstitialAdLoader, ResultHandler, AdLoader.Loader2<ATInterstitial, InterstitialAdLoader.InterstitialListener> {
    /**
     * Holds the instance from the latest requestAd call; the load listener reads this field when
     * its callbacks fire.
     */
    public ATInterstitial interstitial;
    private final AdLoader<ATInterstitial, InterstitialAdLoader.InterstitialListener> loader;

    public TopOnInterstitialAdapter(AdConfig adParams, AdInfo sourceInfo, Activity activity) {
        super(adParams, sourceInfo, activity, false);
        //广告显示行为准备
        reportBuilder = AdEventBuilder.create(adParams, 3, getSourceInfo());
        //配置广告加载的关键参数
        String tag = getSourceInfo().getChannel();
        // Matches the type value given to AdEventBuilder.create above.
        int typeCode = 3;  // 3=插屏
        String source = getSourceInfo().getAdId();
        // A missing ad id becomes an empty string, so the loader always gets a non-null source.
        if (source == null) source = "";
        //管理广告加载流程相关功能
        loader = new AdLoader<>(tag, typeCode, source);
    }


    /**
     * 关键步骤：上报广告全面数据
     */
    private void reportAdInfo(ATAdInfo info) {
        // With null info the builder keeps the values it already had, and the caller still reports
        // the event with them.
        if (info == null) return;
        // 展示时候的关键方法
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            String platformName = DeviceUtils2.mapCodeToShareName(info.getNetworkFirmId());
            // An empty mapped name keeps the old platform, but placement id, eCPM and ext value
            // are still written below.
            if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                reportBuilder.platform(platformName);
            }
            String ecpm = String.valueOf(info.getEcpm());
            reportBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Display-phase listener: its load callbacks stay empty because loading already finished in
     * requestAd, and each event reaches addListener only when that listener is non-null.
     */
    private ATInterstitialExListener createListener(InterstitialAdLoader.InterstitialListener addListener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError amsError) {
                // 加载插屏广告 - 失败
            }

            @Override
            public void onInterstitialAdLoaded() {
                // 加载插屏广告 - 成功
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                //广告被点击
                reportAdInfo(atAdInfo);
                // reportAdInfo runs first so the click report carries the network, placement id
                // and eCPM of the shown ad.
                report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (null != addListener) {
                    addListener.onAdClicked();
                }

                String sdkReqId = atAdInfo.getShowId();
                int sourceType = 2;
                String adNetworkName = DeviceUtils2.mapCodeToShareName(atAdInfo.getNetworkFirmId());
                // The session key combines the mapped network name with the show id; the show
                // event builds its key the same way, with source type 2 in both.
                String key = TopOnInterstitialAdapter.this.resolveSessionId(adNetworkName, sdkReqId);
                AdEventTracker.getInstance().track(key, sourceType, adNetworkName);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                //广告展示 
                String sdkReqId = atAdInfo.getShowId();
                // priceWeb holds the eCPM as text and priceNet the mapped network name; both go to
                // logShow.
                String priceWeb = String.valueOf(atAdInfo.getEcpm());
                String priceNet = DeviceUtils2.mapCodeToShareName(atAdInfo.getNetworkFirmId());

                // 展示时候的关键方法
                reportAdInfo(atAdInfo);

                int sourceType = 2;
                String adNetworkName = priceNet;
                String key = TopOnInterstitialAdapter.this.resolveSessionId(adNetworkName, sdkReqId);
                AdEventTracker.getInstance().logShow(key, sourceType, priceWeb, priceNet);
                // The key passed here is the one given to logShow, tying this report to the
                // tracker entry above.
                TopOnInterstitialAdapter.this.reportEvent(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);

                if (null != addListener) {
                    addListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (null != addListener) {
                    // A close is forwarded only as onDismiss; nothing is reported for it.
                    addListener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                // Video errors go through fail, which reports the message and calls onError; the
                // formatted text carries the SDK's code and full error info.
                TopOnInterstitialAdapter.this.fail(12300, message, addListener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    @Override
    public void fail(int code, String msg, InterstitialAdLoader.InterstitialListener listener) {
        // Reports the failure with msg before notifying; the listener always receives 12300,
        // whatever code was passed.
        report2(reportBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (null != listener) {
            listener.onError(12300, msg);
        }
    }

    @Override
    public void deliver(ATInterstitial interstitialAd, InterstitialAdLoader.InterstitialListener myInterstitialListener) {
        // 展示了插屏广告
        if (interstitialAd != null && interstitialAd.isAdReady()) {
            interstitialAd.setAdListener(createListener(myInterstitialListener));
            interstitialAd.show(getActivity());
        } else {
            fail(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), myInterstitialListener);
        }
    }

    @Override
    public void requestAd(final AdLoader.LoadCallback<ATInterstitial> callback) {
        // Each call creates a new interstitial and overwrites the field, so an earlier instance is
        // no longer referenced here.
        interstitial = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        // 设置广告加载的监听器
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError amsError) {
                // 广告加载失败的处理代码
                if (callback != null) {
                    // The failure text is formatted from the SDK code and full error info, while
                    // the callback always gets code 12300.
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            amsError.getCode(), amsError.getFullErrorInfo());
                    callback.error(12300, errorMsg);
                }
            }

            @Override
            public void onInterstitialAdLoaded() {
                // 广告加载成功的处理代码
                LogUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A load callback is not enough on its own: the instance must also report
                // isAdReady, otherwise the callback gets error 12300.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        callback.onLoaded(getSourceInfo().getAdId(), interstitial);
                    }
                } else {
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError amsError) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }
        });
        //加载广告
        interstitial.load();
    }

    /**
     * 加载插屏广告 (Loader2)
     */
    @Override
    public void onResult(@NonNull AdLoadCallback myListener) {
        // Both entry points hand this adapter to the same AdLoader: this one with an
        // AdLoadCallback through loadAd, the other with an InterstitialListener through
        // loadAdWithListener.
        loader.loadAd(this, myListener);
    }

    @Override
    public void loadInterstitialAd(@NonNull InterstitialAdLoader.InterstitialListener listener) {
        loader.loadAdWithListener(this, listener);
    }
}
