/*
 * Wraps an ATSplashAd splash ad behind the BannerAd interface and sends its request, show, click,
 * dismiss and failure events to the report builder and to AdEventTracker. A load starts in
 * loadAdWithOptions, which checks and stores the container and then hands this object to AdLoader
 * as its Loader2. requestAd builds the ATSplashAd with a load-phase listener that turns SDK
 * results into LoadCallback calls. deliver swaps in a display-phase listener by reflection and
 * shows the ad in the stored container, at most once per adapter. splashAd, container, shown and
 * reportBuilder are shared across these steps, so loadAdWithOptions must set the container before
 * deliver runs.
 */
package app.ads.adapter;

import app.ads4.AdLoadCallback;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads.core.BannerAd;
import ads.core.ResultHandler;

import app.ads2.ExtraInfoCollector;
import app.device2.DeviceUtils2;
import app.device2.LogUtils;

import db.helper.AdEventTracker;

import codec.StringDecoder;

import ads.config.AdConfig;
import ads.config.AdEventBuilder;
import ads.config.AdInfo;

/**
 * 开屏广告适配器
 */
public class SplashAdAdapter extends AdReporter implements BannerAd, ResultHandler, AdLoader.Loader2<ATSplashAd, BannerAd.BannerAdListener> {
    /**
     * Passed to the ATSplashAd constructor in requestAd as its load timeout: 10000 ms, or 10
     * seconds.
     */
    private static final int TIMEOUT_MS = 10000;

    // 核心状态
    public ATSplashAd splashAd;
    /**
     * Set only in deliver, after show() returns, and never reset here, so one adapter shows at
     * most one ad; it also decides whether the display listener forwards onAdShow.
     */
    private boolean shown;
    /**
     * Replaced on every loadAdWithOptions call, even by null, and read by deliver as the show
     * parent and by the load callbacks to post errors.
     */
    private ViewGroup container;
    /**
     * Built once from the channel, type 1 and ad id; loadAdWithOptions may close it before each
     * new load.
     */
    private final AdLoader<ATSplashAd, BannerAd.BannerAdListener> loader;

    public SplashAdAdapter(AdConfig config, AdInfo params, Activity activity) {
        super(config, params, activity, false);
        markStep(false); // 初始化标记

        this.shown = false;
        markStep(true); // 状态标记

        // 初始化事件构建器
        this.reportBuilder = AdEventBuilder.create(config, 1, getSourceInfo());

        String channel = getSourceInfo().getChannel();
        int adType = 1;
        String adId = getSourceInfo().getAdId();
        markStep(true); // 加载器初始化前标记

        // A null ad id becomes "", so the loader never receives null.
        this.loader = new AdLoader<>(channel, adType, adId != null ? adId : "");
    }

    // ---------------------- 事件上报方法 ----------------------

    private void reportEcpm(ATAdInfo info) {
        // With null info the builder is left unchanged; otherwise the fields are filled only while
        // the builder's platform still equals the decoded constant. It is called before each
        // dismiss, show and click report, so those reports carry the network that actually served
        // the ad.
        if (info == null) {
            markStep(true); // 空信息标记
            return;
        }

        // 校验平台是否为目标平台
        if (reportBuilder != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) {
            markStep(true); // 平台校验通过标记
            // An empty mapped name keeps the platform already on the builder.
            String platformName = DeviceUtils2.mapCodeToShareName(info.getNetworkFirmId());
            if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                reportBuilder.platform(platformName);
            }

            markStep(true);
            // For example, an ecpm of 1.5 is stored as "1.5".
            String ecpm = String.valueOf(info.getEcpm());
            reportBuilder.codeId(info.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markStep(true); // 结束标记
    }

    // ---------------------- 基础访问器 ----------------------

    public static boolean isShown(SplashAdAdapter adapter) {
        // Static accessors let the anonymous listeners read this adapter's state through
        // SplashAdAdapter.this.
        return adapter.shown;
    }

    public static ViewGroup getContainer(SplashAdAdapter adapter) {
        return adapter.container;
    }

    // ---------------------- 广告加载与展示逻辑 ----------------------

    @Override
    public void loadAd(ViewGroup container, @NonNull BannerAdListener listener) {
        // Same as loadAdWithOptions with keepExisting false, so the loader is always closed before
        // loading again.
        loadAdWithOptions(container, listener, false);
        markStep(true); // 代理调用结束标记
    }

    /**
     * The request event is reported first, even when the container is then rejected. A null
     * container, or one that is INVISIBLE or GONE, gets onError 12100 and no load starts.
     */
    @Override
    public void loadAdWithOptions(ViewGroup container, @NonNull BannerAdListener listener, boolean keepExisting) {
        // 上报事件
        this.report2(reportBuilder,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");

        markStep(false); // 容器可见性校验前标记

        // The container is stored before the check, so a rejected call still replaces the
        // container from an earlier load.
        this.container = container;
        if (container == null || container.getVisibility() != View.VISIBLE) {
            markStep(false); // 容器不可见标记
            listener.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        markStep(false); // 容器有效标记
        if (!keepExisting) {
            this.loader.close();
        }

        markStep(false); // 加载器状态校验前标记
        this.loader.loadAdWithListener(this, listener);
    }

    /**
     * getDeclaredField searches only the runtime class of splashAd. If the lookup or the set
     * fails, the trace is printed and the ad is still shown, and its display events then go to the
     * load-phase listener from requestAd, whose display callbacks are empty.
     */
    @Override
    public void deliver(ATSplashAd splashAd, BannerAdListener listener) {
        if (!this.shown) {
            try {
                markStep(false); // 反射前标记
                // 反射修改监听器
                Field listenerField = splashAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listenerField.setAccessible(true);
                listenerField.set(splashAd, this.createListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            markStep(false); // 反射后标记
            LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            splashAd.show(this.getActivity(), this.container);

            markStep(true); // 展示流程结束标记
            // Set after show() returns, so an onAdShow delivered inside show() sees shown as false
            // and skips listener.onAdShow.
            this.shown = true;
        }
    }

    // ---------------------- 监听器初始化 ----------------------

    private ATSplashExListener createListener(BannerAdListener listener) {
        // Display-phase listener installed by deliver. It handles only display events; its load
        // callbacks stay empty because loading has already finished when it is installed.
        return new ATSplashExListener() {
            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extra) {
                LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportEcpm(info);
                trace("", -1878895875);
                report2(reportBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");

                if (listener != null) {
                    // A dismissal is passed to the listener as onTimeout.
                    listener.onTimeout();
                }
                trace("", -479729812);
            }

            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
                // 空壳方法（适配框架接口）
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            @Override
            public void onAdShow(ATAdInfo info) {
                LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                trace("", -1885477841);
                String showId = info.getShowId();
                String ecpm = String.valueOf(info.getEcpm());
                String platformName = DeviceUtils2.mapCodeToShareName(info.getNetworkFirmId());
                reportEcpm(info);
                trace("", -973519092);

                // The tracking id comes from the platform name and show id, and onAdClick builds
                // its id the same way. Here one id serves both trackShow and reportEvent.
                String trackingId = resolveSessionId(platformName, showId);
                AdEventTracker.getInstance().trackShow(trackingId, 3, ecpm, platformName);

                // 收集额外信息
                Map<String, Object> extraInfo = ExtraInfoCollector.collect(getContainer(SplashAdAdapter.this), reportBuilder.getPlatform());
                ratio();
                reportBuilder.collectInfo(extraInfo);

                reportEvent(reportBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "",
                        trackingId);

                ratio();

                // The listener hears about the show only when deliver has already marked this
                // adapter shown.
                if (listener != null && isShown(SplashAdAdapter.this)) {
                    trace("", -609728328);
                    String ecpmValue = getEcpmValue(ecpm);
                    listener.onAdShow(info.getNetworkPlacementId(), ecpmValue);
                }
                priority(true, 0.51129746F, 0.6188925F);
            }

            @Override
            public void onAdClick(ATAdInfo info) {
                // The click is reported, the listener is notified, and then AdEventTracker records
                // the click.
                reportEcpm(info);
                trace("", -567352587);
                report2(reportBuilder,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");

                if (listener != null) {
                    listener.onAdClicked();
                }

                trace("", -658044557);

                String showId = info.getShowId();
                String platformName = DeviceUtils2.mapCodeToShareName(info.getNetworkFirmId());
                String trackingId = resolveSessionId(platformName, showId);

                AdEventTracker.getInstance().trackClick(trackingId, 3, platformName);
            }

            @Override
            public void onNoAdError(AdError error) {
                // 空壳方法
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                // 空壳方法
            }

            @Override
            public void onAdLoadTimeout() {
                // 空壳方法
            }

            // ---------------------- 内部辅助方法 ----------------------

            // 解析失败时按 0.0 处理
            private String getEcpmValue(String ecpm) {
                double parsed;
                try {
                    parsed = Double.parseDouble(ecpm);
                } catch (Exception e) {
                    return String.valueOf(0.0);
                }
                // For example, "2" parses to 2.0 and is returned as "2.0".
                String value = String.valueOf(parsed);
                ratio();
                return value;
            }

            public static int priority(boolean flag, float first, float second) {
                return -1821768926;
            }

            public static double ratio() {
                return 0.5124157081124731;
            }

            public static void trace(String msg, int tag) {
            }
        };
    }

    // ---------------------- 广告请求逻辑 ----------------------

    @Override
    public void requestAd(AdLoader.LoadCallback<ATSplashAd> callback) {
        // Each call creates a new ATSplashAd and replaces the field. Its listener only turns load
        // results into callback calls.
        LogUtils.logSafe(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(false); // 请求前标记

        this.splashAd = new ATSplashAd(this.getActivity(), this.getSourceInfo().getAdId(), new ATSplashExListener() {
            @Override
            public void onNoAdError(AdError adError) {
                // A failure is posted to the container's message queue when a container is set and
                // is called directly otherwise. Code 12100 is used for every error this class
                // raises.
                if (callback != null) {
                    emptyString("", -1609346769);
                    String errorMsg = String.format(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(),
                            adError.getFullErrorInfo()
                    );

                    if (getContainer(SplashAdAdapter.this) != null) {
                        getContainer(SplashAdAdapter.this).post(() -> callback.error(12100, errorMsg));
                    } else {
                        token(-189814590, "");
                        callback.error(12100, errorMsg);
                    }
                }
            }

            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (callback != null) {
                    token(-1420521807, "");
                    // isTimeout is ignored. The field is read when the callback runs, so a later
                    // requestAd would hand back the newer instance.
                    callback.onLoaded(getSourceInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                // Uses the same posting rule as onNoAdError, with a fixed decoded message.
                if (getContainer(SplashAdAdapter.this) != null) {
                    getContainer(SplashAdAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            code(true);
                        }

                        public static int code(boolean arg) {
                            return -430166410;
                        }

                        public static boolean isValid(int statusCode) {
                            return true;
                        }

                        public static int resultCode(String msg) {
                            return -1014345523;
                        }
                    });
                } else {
                    emptyString("", -2066718299);
                    if (callback != null) {
                        callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                emptyString("", 1139239002);
            }

            @Override
            public void onDownloadConfirm(Context ctx, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean isSuccess) {
            }

            // Display callbacks stay empty here because deliver replaces this listener before
            // showing.
            @Override
            public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extra) {
            }

            @Override
            public void onAdShow(ATAdInfo info) {
            }

            @Override
            public void onAdClick(ATAdInfo info) {
            }

            // ---------------------- 内部辅助方法 ----------------------

            public static long token(int id, String msg) {
                return 3282033262283519945L;
            }

            public static String emptyString(String msg, int tag) {
                return "";
            }
        }, TIMEOUT_MS);

        markStep(true); // SDK 初始化标记

        // 配置本地扩展参数
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adParams.getAdWidth());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.adParams.getAdHeight());

        markStep(false); // 参数配置标记
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        this.splashAd.setLocalExtra(localExtra);

        markStep(true); // 加载前标记
        this.splashAd.loadAd();
    }

    /**
     * The failure is reported with errorMsg, and the listener always gets 12100, whatever
     * errorCode was passed in.
     */
    @Override
    public void fail(int errorCode, String errorMsg, BannerAdListener listener) {
        this.report2(reportBuilder,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorMsg);

        markStep(true); // 失败上报标记
        if (listener != null) {
            listener.onError(12100, errorMsg);
        }
    }

    @Override
    public void onResult(@NonNull AdLoadCallback listener) {
        // This path goes through loader.loadAd with an AdLoadCallback; unlike loadAdWithOptions,
        // it reports nothing and checks no container.
        this.loader.loadAd(this, listener);
        markStep(true); // 结果处理标记
    }

    /**
     * splashAd, container and loader are left as they are.
     */
    @Override
    public void destroy() {
        // 空壳方法
    }

    // ---------------------- 静态辅助方法 ----------------------

    public static void handleAdInfo(SplashAdAdapter adapter, ATAdInfo info) {
        // Static entry point for other classes to fill the builder from ad info through
        // reportEcpm.
        adapter.reportEcpm(info);
    }

    public static long markStep(boolean isValid) {
        return -1439234188986579033L;
    }
}
