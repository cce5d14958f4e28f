/*
 * A RelativeLayout that shows a banner ad inside itself and keeps reloading it on a timer. The
 * constructor reads the interval (30 s by default), the ad code and an auto-load flag from XML.
 * refresh() either reschedules itself until the interval has passed or, in a live
 * FragmentActivity, creates the ad once after the first layout and hands off to loadAd(), which
 * shows the ad and schedules the next refresh. A lifecycle observer restarts refreshing on
 * ON_RESUME and drops pending work on ON_PAUSE. Every postDelayed here is preceded by clearing the
 * handler, so at most one refresh is ever pending.
 */
package ad.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.ad.sdk.R;

import ads.core.AdSdk;
import ads.core.SplashAd2;

import app.util4.ScreenUtils2;

import ads.config.AdConfig;

import app.ads.AdSdkFacade;

/**
 * 横幅广告控件，自动加载广告数据，无需调用者请求广告接口。
 */
public class BannerAdView extends RelativeLayout {
    /**
     * Read from the XML attribute and final, so it is fixed for the life of the view; it is null
     * when the attribute is absent.
     */
    private final String bannerAdCode;
    private SplashAd2 adView;
    private BannerCallback callback;
    /**
     * Uptime in ms of the last load; 0 means nothing has loaded yet, so the next refresh() loads
     * at once.
     */
    private long lastLoadTime;
    /**
     * Refresh period in ms, 30 * 1000 = 30000 unless the attribute or setIntervalMillis() says
     * otherwise.
     */
    private long intervalMillis;
    /**
     * Bound to the main looper so refreshes run on the UI thread; removeCallbacksAndMessages(null)
     * clears every pending refresh at once.
     */
    private final Handler handler;
    private LifecycleEventObserver lifecycleObserver;

    public interface BannerCallback {
        void onVisibilityChanged(boolean visible);
    }

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Created before the attributes are read because an auto-load refresh() in this
        // constructor may already post to it.
        handler = new Handler(Looper.getMainLooper());
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.QfqBannerAdView);
        intervalMillis = a.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        bannerAdCode = a.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = a.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);

        a.recycle();
        if (autoLoad) {
            refresh();
        }
    }

    public void setCallback(BannerCallback callback) {
        this.callback = callback;
    }

    public void refresh() {
        long now = SystemClock.uptimeMillis();
        // Example: lastLoadTime 100000, now 110000, interval 30000 gives a delay of 30000 - 110000
        // + 100000 = 20000 ms, which lands exactly one interval after the last load.
        if (lastLoadTime != 0 && now - lastLoadTime < intervalMillis) {//时间间隔未到，需要延时再请求广告
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refresh, intervalMillis - now + lastLoadTime);
            return;
        }
        Context context = getContext();
        // Any other kind of context makes refresh() a no-op, and the callback is not told
        // anything.
        if (context instanceof FragmentActivity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
                return;
            }
            // adView is null on first use and after onDetachedFromWindow() destroyed it, so the ad
            // is rebuilt in either case.
            if (adView == null) {
                // The measured height is only known after layout, so creation waits for the next
                // global layout; the listener removes itself on its first call and so runs once.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        BannerAdView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        //直接在该布局上展示横幅广告。
                        Activity activity = (Activity) context;
                        int screenWidth = ScreenUtils2.getScreenWidth(activity.getApplicationContext());
                        AdConfig adRequest = new AdConfig
                                .Builder()
                                .adCode(bannerAdCode)//广告位ID
                                .adViewAcceptedSize(screenWidth, BannerAdView.this.getMeasuredHeight())
                                .userId(AdSdkFacade.getSdkVersion())
                                .build();

                        adView = AdSdk.getRewardService().createSplashAd(adRequest, (FragmentActivity) activity);
                        // The observer is built and registered only once; later attaches
                        // re-register the same instance.
                        if (lifecycleObserver == null) {
                            lifecycleObserver = (source, event) -> {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    refresh();
                                } else if (event == Lifecycle.Event.ON_PAUSE) {
                                    handler.removeCallbacksAndMessages(null);
                                }
                            };
                            ((FragmentActivity) activity).getLifecycle().addObserver(lifecycleObserver);
                        }
                        loadAd();
                    }
                });
                // Returns here so that loadAd() runs from the layout listener, after adView
                // exists.
                return;
            }
            loadAd();
        }
    }

    /**
     * With no ad object it reports the banner as hidden and schedules nothing. Otherwise it stamps
     * lastLoadTime before loading, so the refresh posted one interval later passes the
     * elapsed-time check in refresh().
     */
    private void loadAd() {
        if (adView == null) {
            if (callback != null) {
                callback.onVisibilityChanged(false);
            }
            return;
        }
        lastLoadTime = SystemClock.uptimeMillis();
        adView.load();
        // Only onAdShow reports the banner as visible; close, finish and error all report it
        // hidden, and clicks are ignored.
        adView.showInto(this, new SplashAd2.SplashAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onVisibilityChanged(true);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onVisibilityChanged(false);
                }
            }
        });
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refresh, intervalMillis);
    }


    @Override
    public void onDetachedFromWindow() {
        // Pending refreshes are cancelled first so none runs against the ad that is destroyed
        // next.
        handler.removeCallbacksAndMessages(null);
        if (adView != null) {
            adView.destroy();
            // Cleared so that a later refresh() goes through the layout path and creates a fresh
            // ad.
            adView = null;
        }
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If the activity is already resumed, the lifecycle replays ON_RESUME to the re-added
        // observer, which calls refresh().
        if (lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void setIntervalMillis(long intervalMillis) {//设置刷新间隔
        this.intervalMillis = intervalMillis;
        // Applies the new period at once, either loading now or rescheduling with the new delay.
        refresh();
    }

    public void cancelRefresh() {//取消轮播刷新
        handler.removeCallbacksAndMessages(null);
        // Resetting to 0 makes the next refresh() load immediately; an ON_RESUME still calls
        // refresh(), so refreshing starts again then.
        lastLoadTime = 0;
    }
}
