/*
 * Loads one native express ad through an ad SDK and turns its callbacks into notifications and
 * reports. onAdLoaded sets rendered to true and passes the token read from the model to
 * loadNativeAd, while onRetry calls loadNativeAd with no token. loadNativeAd sizes the ad,
 * requests one ad with adListener and sends a request report. adListener stores the first returned
 * view and renders it, and onRenderView later wraps that stored view in a `d`. The inherited
 * posId, config, adInfo and callback are read throughout, and nativeExpressView and rendered are
 * shared between the load and callback paths.
 */
package app.ad.feed;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;
import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.z.d;

import java.util.List;

import app.ad.base.ActivityExtractor;
import app.ad.base.AdCallback;

import app.ad.report.AdReporter;
import app.ad.report.HashUtils;

import app.ad.error.ErrorMapper;

import app.ad.config.AdConfig;

import app.ad.source.AdSource;

public class FeedNativeAd extends ActivityExtractor {

    // 保存广告实例
    private NativeExpressADView nativeExpressView;

    public FeedNativeAd(Context context, AdConfig config) {
        super(context, config);
    }
    @Override
    public void onRenderView() {
        if (nativeExpressView != null) {
            // This does nothing until onADLoaded has stored a view, and the `d` captures the
            // current rendered flag, so it records whether the load came through onAdLoaded.
            vivoExpressView = new d(posId, nativeExpressView, adInfo.slotId, adInfo.adCode, adInfo.adId, rendered);
        }
    }

    // 重新加载广告
    @Override
    public void onRetry() {
        // Passing null selects the constructor without a token, and rendered keeps whatever value
        // an earlier onAdLoaded set.
        loadNativeAd(null);
    }
    @Override
    public void onAdLoaded(b adContentModel, long requestTime) {
        // The model and its A() result must both be non-null; if either is null, or reading the
        // token throws, the request fails with code 402116 and no ad is loaded.
        if (adContentModel != null && adContentModel.A() != null) {
            try {
                // rendered is set before the token is read, so it stays true even when that read
                // throws and the failure branch runs.
                rendered = true;
                String token = adContentModel.A().Ṙ();
                loadNativeAd(token);
            } catch (Exception e) {
                notifyFailed(new HashUtils().message("暂无广告，请重试").code(402116).success(false).adType(AdSource.Feed.TYPE));
            }
        } else {
            notifyFailed(new HashUtils().message("暂无广告，请重试").code(402116).success(false).adType(AdSource.Feed.TYPE));
        }
    }

    /*
     * 1.1 加载广告
     */
    public void loadNativeAd(String token) {
        // Without posId, config or a non-empty app id, nothing is requested and only the failure
        // is notified, so no request report is sent.
        if (posId == null || config == null || TextUtils.isEmpty(config.getAppId())) {
            notifyFailed(new HashUtils().adType(AdSource.Feed.TYPE).code(402116).message("暂无广告，请重试").success(false));
            return;
        }

        // ADSize starts as (-1, -2); a positive calcAdWidth result such as 360 changes only the
        // width, giving (360, -2).
        int calcWidth = calcAdWidth(posId, config.getWidth());
        ADSize size = new ADSize(-1, -2);
        if (calcWidth > 0) {
            size = new ADSize(calcWidth, -2);
        }

        NativeExpressAD nativeExpressAD;
        // A null or empty token selects the four-argument constructor, and both constructors share
        // adListener, so results reach the same handlers.
        if (!TextUtils.isEmpty(token)) {
            nativeExpressAD = new NativeExpressAD(posId, size, config.getAppId(), adListener, token);
        } else {
            nativeExpressAD = new NativeExpressAD(posId, size, config.getAppId(), adListener);
        }

        VideoOption.Builder builder = new VideoOption.Builder()
                .setEnableUserControl(true)
                .setAutoPlayPolicy(config.getAutoPlayPolicy())
                .setAutoPlayMuted(true);

        nativeExpressAD.setVideoOption(builder.build());
        // Exactly one ad is requested, and onADLoaded uses only the first view in the returned
        // list; the request report follows the load call.
        nativeExpressAD.loadAD(1);
        // 请求上报
        AdReporter.reportRequest(adInfo.adId, adInfo.adCode, "4", 1, 0, 1, AdSource.Feed.TYPE, 1, rendered);
    }

    /*
     * 1.2 信息流广告回调
     */
    private NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
        @Override
        public void onNoAD(AdError adError) {
            // A null AdError falls back to code -1 and an empty message; the caller receives
            // ErrorMapper.map(code), while the load report carries the raw code.
            int code = adError != null ? adError.getErrorCode() : -1;
            String msg = adError != null ? adError.getErrorMsg() : "";
            // 通知失败
            notifyFailed(new HashUtils().message(msg).code(ErrorMapper.map(code)).success(false).adType(AdSource.Feed.TYPE));
            // 加载失败上报
            AdReporter.reportLoad(adInfo.adId, adInfo.adCode, "4", adInfo.slotId, 0, 1, 2, code, msg, AdSource.Feed.TYPE, rendered);
        }

        /**
         * 广告加载完成
         */
        @Override
        public void onADLoaded(List<NativeExpressADView> nativeExpressADViews) {
            if (nativeExpressADViews != null && nativeExpressADViews.size() > 0 && nativeExpressADViews.get(0) != null) {
                // The view is kept so onRenderView can build its `d`; render() leads to
                // onRenderSuccess or onRenderFail.
                nativeExpressView = nativeExpressADViews.get(0);
                nativeExpressView.render();
            } else {
                // 加载失败
                notifyFailed(new HashUtils().message("暂无广告，请重试").code(402116).success(false).adType(AdSource.Feed.TYPE));
                AdReporter.reportLoad(adInfo.adId, adInfo.adCode, "4", adInfo.slotId, 0, 1, 2, 402116, "暂无广告，请重试", AdSource.Feed.TYPE, rendered);
            }
        }

        @Override
        public void onRenderFail(NativeExpressADView nativeExpressADView) {
            // 渲染失败
            notifyFailed(new HashUtils().message("暂无广告，请重试").code(402116).success(false).adType(AdSource.Feed.TYPE));
            // The failed view is destroyed after the failure has been notified and before the load
            // report is sent.
            if (nativeExpressADView != null) {
                nativeExpressADView.destroy();
            }
            // 渲染失败上报
            AdReporter.reportLoad(adInfo.adId, adInfo.adCode, "4", adInfo.slotId, 0, 1, 2, 402116, "暂无广告，请重试", AdSource.Feed.TYPE, rendered);
        }

        // Success goes out with success(true) and no code, and the load report sends status 1 with
        // code -10000, where the failure paths send 2 with an error code.
        @Override
        public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
            // 渲染成功
            notifyFailed(new HashUtils().adType(AdSource.Feed.TYPE).success(true));
            // 渲染成功上报
            AdReporter.reportLoad(adInfo.adId, adInfo.adCode, "4", adInfo.slotId, 0, 1, 1, -10000, "", AdSource.Feed.TYPE, rendered);
        }

        // The duration is measured from the inherited loadStartTime, and the exposure report is
        // sent even when no callback or `d` exists.
        @Override
        public void onADExposure(NativeExpressADView nativeExpressADView) {
            // 广告展示
            if (callback != null && vivoExpressView != null) {
                ((AdCallback) callback).onExposure(vivoExpressView);
            }
            // 距开始时间的耗时
            long duration = System.currentTimeMillis() - loadStartTime;
            // 展示上报
            AdReporter.reportExposure("4", String.valueOf(AdSource.Feed.TYPE), adInfo.slotId, adInfo.adCode, adInfo.adId, duration, 0, rendered);
        }

        public void onAdOpened(NativeExpressADView nativeExpressADView) {}

        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {}

        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            // The click reaches the AdCallback only after onRenderView has built the `d`; the
            // click report is sent either way.
            if (callback != null && vivoExpressView != null) {
                ((AdCallback) callback).onClick(vivoExpressView);
            }
            // 点击事件统计
            AdReporter.reportClick("4", String.valueOf(AdSource.Feed.TYPE), adInfo.slotId, adInfo.adCode, adInfo.adId, 0, false, rendered);
        }

        @Override
        public void onADClosed(NativeExpressADView nativeExpressADView) {
            // Closing only notifies the callback and, unlike exposure and click, sends no report.
            if (callback != null && vivoExpressView != null) {
                ((AdCallback) callback).onClose(vivoExpressView);
            }
        }

        public void onAdCanceled(NativeExpressADView nativeExpressADView) {}
    };
}
