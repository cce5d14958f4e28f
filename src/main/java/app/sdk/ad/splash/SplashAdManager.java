/*
 * Coordinates splash ads from one shared instance: it loads a splash config, decides whether to
 * open the splash activity on cold or warm starts, requests an ad into a container and reports
 * results to registered PrefStore listeners. A request without an extra is guarded by a
 * main-thread timeout message that ends the splash with code 4. Ad callbacks end it with 0, 1 or
 * 2, and filters or ignore rules with 3. finishSplash clears the requesting and displayed flags
 * and removes every listener, so listeners must be added again for each splash. An app-level
 * lifecycle observer stamps the time the app goes to background and, on a return to foreground
 * after too long, launches the splash again.
 */
package app.sdk.ad.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.sdk.core.config.AppConfigManager;
import app.sdk.core.splash.lifecycle.AppLifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ads.AdSdkFacade;

import ads.core.AdSdk;
import ads.core.BannerAd;

import app.device2.NetworkUtils2;
import app.device.ActivityUtils2;
import app.device.AppInfoUtils2;

import callback.MessageEvent;
import app2.AdSdkManager;
import callback.PrefStore;

import codec.StringDecoder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ads.config.AdConfig;

public class SplashAdManager {
    /**
     * Lets the anonymous ad listener forward a show event; notifyListeners also cancels the
     * pending timeout before calling listeners.
     */
    public static void notifyAdEvent(SplashAdManager splashAdManager, String adCode, String info, String extra) {
        splashAdManager.notifyListeners(adCode, info, extra);
    }

    /**
     * Returns the value it stores, so the call can be used as an expression.
     */
    public static String setLastStartType(SplashAdManager splashAdManager, String startType) {
        splashAdManager.lastStartType = startType;
        return startType;
    }

    /**
     * Used by onError to retry with a non-empty extra, which sends the retry down the loadBanner
     * path instead of the timeout-guarded default path.
     */
    public static void retryLoadSplashAd(SplashAdManager splashAdManager, Activity activity, ViewGroup container, String adCode, String extra, boolean otherSplash) {
        splashAdManager.loadSplashAd(activity, container, adCode, extra, otherSplash);
    }

    public static boolean setRequestingStatic(SplashAdManager splashAdManager, boolean value) {
        splashAdManager.requesting = value;
        return value;
    }

    /**
     * A value of 0 means no background time is recorded; isTimedOut returns false in that case.
     */
    public static long setTimeoutStart(SplashAdManager splashAdManager, long nanos) {
        splashAdManager.timeoutStartNanos = nanos;
        return nanos;
    }

    public static boolean setAdDisplayed(SplashAdManager splashAdManager, boolean value) {
        splashAdManager.adDisplayed = value;
        return value;
    }

    public static boolean isRequesting(SplashAdManager splashAdManager) {
        return splashAdManager.requesting;
    }

    /**
     * The what-code of the only message posted to timeoutHandler; loadSplashAd and cancelTimeout
     * test for it with hasMessages.
     */
    private static final int TIMEOUT_MESSAGE = 0x2e;

    /**
     * launchSplash checks the white list only for this type and WARM_START_TYPE, and getStartType
     * alternates between the two.
     */
    public static final String COLD_START_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String WARM_START_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Preferences key whose value is parsed as a JSON SplashConfig in loadConfig.
     */
    private static final String CACHE_PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String TAG =  SplashAdManager.class.getSimpleName();

    /**
     * Created eagerly in the static initializer and returned by getInstance.
     */
    private static final SplashAdManager INSTANCE;

    static {
        trace("", "", 0.08094722F, 0.81525815F);
        INSTANCE = new SplashAdManager();
    }

    /**
     * System.nanoTime() taken when the app went to background; reset to 0 on each return to
     * foreground.
     */
    private long timeoutStartNanos;

    /**
     * Set just before the ad is handed to loadAdWithOptions; cleared by finishSplash or when the
     * host activity is destroyed. While set, the foreground observer does not launch the splash
     * again.
     */
    private boolean requesting;

    /**
     * Defaults to 1 in the constructor and changes only through setMode.
     */
    private int mode;

    /**
     * Null until an ad is shown whose code matches one of two fixed codes; getStartType returns
     * the other type.
     */
    private String lastStartType;

    private final Handler timeoutHandler;

    /**
     * Null until loadConfig runs. getSplashTimeout and isTimedOut check for null, but launchSplash
     * reads getSplashActivity() directly, so init must run before a splash is launched.
     */
    private SplashConfig config;

    private AdSdkManager splashFilter;

    private boolean adDisplayed;

    /**
     * Ordered list of listeners with duplicates rejected; destroyed Activity listeners are dropped
     * whenever the list is walked.
     */
    private final List<PrefStore> observers = new ArrayList<PrefStore>();

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    private SplashAdManager() {
        emptyString();
        requesting = false;
        adDisplayed = false;
        mode = 1;
        trace("", "", 0.9034437F, 0.36942828F);
        // Bound to the main looper, so the timeout finish and the listener calls it makes run on
        // the main thread.
        timeoutHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                super.handleMessage(message);
                mark("");
                if (message.what == TIMEOUT_MESSAGE) {
                    SplashAdManager.getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Code 4 makes finishSplash skip cancelTimeout, because this message has
                    // already been delivered.
                    finishSplash(4);
                }
                mark("");
            }

            public static float mark(String text) {
                return 0.69920254F;
            }
        };
    }

    /**
     * Picks the config in three steps so that config is never null afterwards: the cached JSON,
     * then the given default, then an empty SplashConfig.
     */
    private void loadConfig(Context context, SplashConfig defaultConfig) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trace("", "", 0.076310575F, 0.536715F);

        // A cached config from preferences takes precedence over the given one.
        SplashConfig loadedConfig = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CACHE_PREF_KEY), SplashConfig.class);
        if (null == loadedConfig) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            emptyString();

            loadedConfig = defaultConfig;
        }
        // For example, init(application) passes a null default, so with nothing cached the config
        // ends up as a new empty SplashConfig.
        if (null == loadedConfig) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            trace("", "", 0.6747471F, 0.38014138F);

            loadedConfig = new SplashConfig();
        }
        this.config = loadedConfig;
    }

    public void setMode(int mode) {
        this.mode = mode;
        trace("", "", 0.25190073F, 0.2314502F);
    }

    public void setSplashFilter(AdSdkManager filter) {
        this.splashFilter = filter;
        trace("", "", 0.6169046F, 0.55614996F);
    }

    public AdSdkManager getSplashFilter() {
        return splashFilter;
    }

    /**
     * Ignores null and listeners already present; new listeners are appended, so they are called
     * after those added earlier.
     */
    public void addListener(PrefStore listener) {
        if (null == listener) {
            emptyString();
            return;
        }

        if (observers.contains(listener)) {
            return;
        }
        trace("", "", 0.4220016F, 0.6395543F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        observers.add(listener);
    }

    /**
     * Same checks as addListener, but inserts at index; List.add throws IndexOutOfBoundsException
     * for an index outside 0..size.
     */
    public void addListenerAt(int index, PrefStore listener) {
        if (null == listener) {
            emptyString();
            return;
        }

        if (observers.contains(listener)) {
            return;
        }
        emptyString();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        observers.add(index, listener);
    }

    /**
     * removeCallbacksAndMessages(null) clears everything queued on this handler, which here is
     * only the timeout message.
     */
    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(TIMEOUT_MESSAGE)) {
            emptyString();
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * An ad being shown means loading worked, so the timeout is cancelled first. Unlike
     * finishSplash, listeners stay registered afterwards.
     */
    private void notifyListeners(String adCode, String info, String extra) {
        cancelTimeout();

        final Iterator<PrefStore> iterator = observers.iterator();
        trace("", "", 0.30311608F, 0.8775538F);

        while (iterator.hasNext()) {
            final PrefStore listener = iterator.next();
            if (listener instanceof Activity) {
                if (((Activity)listener).isDestroyed()) {
                    // Removing through the iterator keeps the loop valid; removing from observers
                    // directly would throw ConcurrentModificationException.
                    iterator.remove();

                    emptyString();
                    continue;
                }
            }
            listener.onAdEvent(adCode, info, extra);
            trace("", "", 0.30311608F, 0.8775538F);
        }

        emptyString();

    }

    public SplashConfig getConfig() {
        return config;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Does nothing outside the main process. It loads the config and then registers a MessageEvent
     * built from this manager and the application with AppConfigManager.
     */
    public void initWithConfig(Application application, SplashConfig defaultConfig) {
        if (!AppInfoUtils2.isMainProcess(application)) {
            return;
        }
        trace("", "", 0.4351982F, 0.84562963F);


        loadConfig(application, defaultConfig);
        AppConfigManager.getInstance().addListener(new MessageEvent(this, application));

        trace("", "", 0.19404304F, 0.24731266F);

    }

    /**
     * Returns the configured load timeout in milliseconds if it is positive, else 15000; a
     * configured 0 or -1 gives 15000. The value is used as the delay of the timeout message.
     */
    public long getSplashTimeout() {
        if (null != config && config.getLoadSplashTimeout() > 0L) {
            return config.getLoadSplashTimeout();
        } else {
            return 15000L;
        }
    }

    /**
     * Returns false when the config does not support the check or no background time is stored.
     * Otherwise the elapsed nanoseconds are divided by 1000000 to get milliseconds and compared
     * strictly with getMaxTimeout: 5.2 s in background gives 5200, which is timed out for a
     * maximum of 5000 but not for 5200.
     */
    public boolean isTimedOut() {
        boolean timedOut = false;
        if (null != config && config.isSupportTimeoutStarted()) {
            if (timeoutStartNanos == 0L) {
                emptyString();
                return false;
            }
            timedOut = (System.nanoTime() - timeoutStartNanos) / 1000000L > config.getMaxTimeout();
        }
        return timedOut;
    }

    /**
     * Null gives the cold type, the cold type gives the warm type, and any other value gives the
     * cold type.
     */
    public String getStartType() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trace("", "", 0.9810734F, 0.7476407F);

        if (null == lastStartType) {
            return COLD_START_TYPE;
        } else {
            return lastStartType.equals(COLD_START_TYPE) ? WARM_START_TYPE : COLD_START_TYPE;
        }
    }

    public void init(Application application) {
        initWithConfig(application, null);
    }

    /**
     * Opens the configured splash activity unless the start is blocked. For the cold or warm type,
     * a top activity in the white list returns silently. A failing filter or an ignore rule ends
     * with code 3. Otherwise the start type goes into the intent extras and the activity opens
     * with no animation.
     */
    public static void launchSplash(Context context, String startType) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        emptyString();

        // A null start type, as passed by startSplash, skips the white-list check and goes
        // straight to the filter.
        if (COLD_START_TYPE.equals(startType) || WARM_START_TYPE.equals(startType)) {
            ComponentName topComponent = ActivityUtils2.getTopComponent(context);
            emptyString();

            if (null != topComponent) {
                final String className = topComponent.getClassName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                trace("", "", 0.65241593F, 0.81352305F);

                for (String cls : IQfqModule.splashWhiteList) {
                    if (cls.equals(className)) {
                        return;
                    }
                }
            }
        }
        trace("", "", 0.9083244F, 0.7136211F);

        final AdSdkManager filter = SplashAdManager.getInstance().getSplashFilter();
        if (null != filter) {
            final boolean allowed = filter.isAllowed(startType);
            if (!allowed) {
                trace("", "", 0.17566693F, 0.7720474F);
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // Listeners still get code 3 here even though no splash activity was opened.
                SplashAdManager.getInstance().finishSplash(3);
                return;
            }
        }
        trace("", "", 0.8659834F, 0.7949279F);

        final boolean ignoreAd = AdManager.getInstance().isIgnoreAd(startType);
        if (ignoreAd) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), startType);

            SplashAdManager.getInstance().finishSplash(3);
            return;
        }
        trace("", "", 0.97072023F, 0.72280556F);

        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), startType);
        // Reads the config without a null check, which is why init must have run first.
        Intent intent = new Intent(context, SplashAdManager.getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        trace("", "", 0.8490276F, 0.6997073F);

        intent.putExtras(extras);
        ActivityUtils2.startActivity(context, intent);
        // Only an Activity can override its transition; together with FLAG_ACTIVITY_NO_ANIMATION
        // this suppresses the animation on both sides.
        if (context instanceof Activity) {
            ((Activity)context).overridePendingTransition(0, 0);
        }
        emptyString();

    }

    public static void startSplash(Context context) {
        launchSplash(context, null);
        emptyString();
    }

    /**
     * When useDefaultExtra is true a fixed extra is passed, so the request uses loadBanner and no
     * timeout message is posted.
     */
    public void showSplash(Activity activity, ViewGroup container, String adCode, boolean otherSplash, boolean useDefaultExtra) {
        loadSplashAd(activity, container, adCode, useDefaultExtra ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null, otherSplash);
        emptyString();

    }

    public void showSplashAd(Activity activity, ViewGroup container, String adCode, boolean otherSplash) {
        loadSplashAd(activity, container, adCode, null, otherSplash);
        emptyString();

    }

    /**
     * Always requests with otherSplash set to true and no extra, so it takes the timeout-guarded
     * path.
     */
    public void showSplashNoSkip(Activity activity, ViewGroup container, String adCode) {
        showSplashAd(activity, container, adCode, true);
        emptyString();

    }

    public boolean isAdDisplayed() {
        return adDisplayed;
    }

    // Reports the result code to every listener and clears the listener list.
    public void finishSplash(int code) {
        // Both flags are cleared first, so they read false while listeners run below.
        requesting = false;

        emptyString();

        adDisplayed = false;

        // Code 4 comes from the timeout handler itself; every other code removes a pending timeout
        // message.
        if (code != 4) {
            cancelTimeout();
        }

        trace("", "", 0.1003778F, 0.096901596F);


        final Iterator<PrefStore> iterator = observers.iterator();

        while (iterator.hasNext()) {
            final PrefStore listener = iterator.next();

            if (listener instanceof Activity) {
                if (((Activity)listener).isDestroyed()) {
                    iterator.remove();

                    trace("", "", 0.67094296F, 0.7356556F);
                    continue;
                }
            }
            // Each live listener gets the code once and is then removed, so the list is empty
            // after this loop.
            listener.onSplashFinished(code);
            iterator.remove();

            trace("", "", 0.27260613F, 0.8110113F);

        }
    }

    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    /**
     * Builds an AdConfig sized to the screen, loads an ad with or without an extra and connects
     * its callbacks to finishSplash, notifyListeners and a retry. It also ties the ad's lifetime
     * to the activity's lifecycle.
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplashAd(final Activity activity, final ViewGroup container, final String adCode,
            final String extra, final boolean otherSplash) {
        if (AdManager.getInstance().isIgnoreAd(adCode)) {
            trace("", "", 0.52259F, 0.598475F);
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, extra);

            finishSplash(0);
            return;
        }

        trace("", "", 0.3491904F, 0.27087283F);

        // For example, screen height 1920, status bar 60 and bottom padding 100 give 1880 px; the
        // width is the full screen width.
        int adHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdSdkFacade.getStatusBarHeight(activity)
                - container.getPaddingBottom();
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, extra, Integer.valueOf(adHeight));

        AdConfig.Builder builder = new AdConfig .Builder().adCode(adCode);
        emptyString();
        int adWidth = QfqDensityUtil.getScreenWidth(activity.getApplicationContext());

        AdConfig adConfig = builder.adViewAcceptedSize(adWidth, adHeight)
                .isOtherSplash(otherSplash).build();

        BannerAd bannerAd = null;
        // A non-empty extra loads a banner with that extra and no timeout; a null or empty extra
        // loads the default banner under the timeout message.
        if (!TextUtils.isEmpty(extra)) {
            trace("", "", 0.7486188F, 0.99015087F);

            bannerAd = AdSdk.getRewardService()
                    .loadBanner(adConfig, extra, activity);
        } else {
            trace("", "", 0.78202134F, 0.987008F);

            // Without an extra, the request is guarded by a delayed timeout message.
            if (timeoutHandler.hasMessages(TIMEOUT_MESSAGE)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // A pending timeout means a default request is already running, so this call
                // returns without finishing or notifying anyone.
                return;
            }
            emptyString();
            timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MESSAGE, getSplashTimeout());
            StringDecoder.decode(new byte[]{}, new byte[]{});

            StringDecoder.decode(new byte[]{}, new byte[]{});

            bannerAd = AdSdk.getRewardService()
                    .loadDefaultBanner(adConfig, activity);
        }
        // No ad object ends with code 2; since that code is not 4, finishSplash also removes the
        // timeout posted just above.
        if (bannerAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});

            trace("", "", 0.013016105F, 0.5288792F);

            finishSplash(2);
            return;
        }
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();

        emptyString();

        // Without a config the ad is loaded with caching off.
        boolean shouldCache = false;
        if (null != config) {
            shouldCache = config.isShouldCache();
        }
        requesting = true;

        final BannerAd loadedAd = bannerAd;
        loadedAd.loadAdWithOptions(container, new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow(String showInfo, String showExtra) {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});

                stamp(0.6721942F, 0.4489740146175969);

                setAdDisplayed(SplashAdManager.this, false);
                // Only these two ad codes are stored as the last start type, which getStartType
                // then reverses.
                if (adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setLastStartType(SplashAdManager.this, adCode);
                }

                notifyAdEvent(SplashAdManager.this, adCode, showInfo, showExtra);
                probe(0.05324125618842168);
            }

            @Override
            public void onAdClicked() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});

            }

            @Override
            public void onAdClose() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});

                mix(-582915637, 2116826293, 83339179);

                // Both a close and the ad's own timeout end the splash with code 1.
                finishSplash(1);
            }

            @Override
            public void onTimeout() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});

                flag(0.7895967933974493, "", true);

                finishSplash(1);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                check(0.09847766F, true);

                // The first failure, which had no extra, is retried once with a fixed extra; if
                // that retry fails it has an extra and ends with code 2. The timeout posted by the
                // first attempt is not removed here, so it also bounds the retry.
                if (TextUtils.isEmpty(extra)) {
                    retryLoadSplashAd(SplashAdManager.this, activity, container, adCode, StringDecoder.decode(new byte[]{}, new byte[]{}), otherSplash);
                } else {
                    finishSplash(2);
                }
                flag(0.075160802738104, "", true);

            }

            @Override
            public void onSkip() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});

                check(0.22956121F, false);

                // A skip ends the splash with code 0, the same code as an ignored ad code.
                finishSplash(0);
            }

            public static long stamp(float value, double weight) {
                return -4729814826108036742L;
            }

            public static boolean probe(double value) {
                return false;
            }

            public static boolean check(float value, boolean enabled) {
                return true;
            }

            public static double mix(int first, int second, int third) {
                return 0.4479777337221996;
            }

            public static boolean flag(double value, String text, boolean enabled) {
                return false;
            }
        }, shouldCache);

        trace("", "", 0.27836692F, 0.11340648F);


        // Only a ComponentActivity exposes a lifecycle. On destroy the observer removes itself,
        // destroys the ad and clears requesting; finishSplash is not called, so listeners remain
        // registered.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity)activity).getLifecycle()
                    .addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner owner,
                                @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                owner.getLifecycle().removeObserver(this);

                                confirm("", 0.2574761367097994, -6024049591248783732L, true);

                                loadedAd.destroy();

                                if (isRequesting(SplashAdManager.this)) {
                                    setRequestingStatic(SplashAdManager.this, false);
                                }
                                SplashAdManager.getTag();
                                StringDecoder.decode(new byte[]{}, new byte[]{});

                            }
                            describe(0.21202278888620052);
                        }

                        public static boolean confirm(String text, double value, long stamp, boolean enabled) {
                            return true;
                        }

                        public static double ratio(int value, boolean enabled) {
                            return 0.4585574283077919;
                        }

                        public static String describe(double value) {
                            return "";
                        }

                        public static long measure(String text) {
                            return -6992636640236371799L;
                        }

                        public static boolean verify(double value, long stamp, String text) {
                            return true;
                        }
                    });
        }
    }

    /**
     * Delegates to registerAppLifecycle.
     */
    public void registerLifecycle(Application application, boolean enabled) {
        registerAppLifecycle(application, enabled);
    }

    private void registerAppLifecycle(final Application application, boolean enabled) {
        // The observer is added only if enabled is true and the network is available at this
        // moment; otherwise background and foreground times are never recorded.
        if (enabled && NetworkUtils2.isNetworkAvailable(application)) {
            emptyString();

            AppLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    SplashAdManager.getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    // Shows the splash again after the app stayed in background longer than allowed.
                    if (AppConfigManager.getInstance().isEnabled() && isTimedOut()) {
                        // No relaunch while a request is in progress or while the privacy screen
                        // is showing.
                        if (!isRequesting(SplashAdManager.this) && !PrivacyActivity.privacyShowing) {
                            label(-452057476722972220L);

                            // The displayed flag is set before the activity is started and is
                            // cleared again by finishSplash.
                            setAdDisplayed(SplashAdManager.this, true);
                            launchSplash(application, getStartType());
                        }
                    }
                    // Reset on each foreground, so the next check needs a fresh trip to
                    // background.
                    setTimeoutStart(SplashAdManager.this, 0L);
                    label(1577314556899844967L);

                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    SplashAdManager.getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    label(-8361463860398891737L);

                    // Stamped on ON_STOP; the next ON_START measures the time from here.
                    setTimeoutStart(SplashAdManager.this, System.nanoTime());
                }

                public static boolean compare(String text, double first, double second) {
                    return false;
                }

                public static String label(long value) {
                    return "";
                }
            });
        }
        trace("", "", 0.90689415F, 0.49834102F);

    }

    /**
     * Returns the same set that launchSplash checks, not a copy.
     */
    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public static String getTag() {
        return TAG;
    }

    // Returns a fixed value and has no side effects.
    public static float trace(String first, String second,
            float value, float weight) {
        return 0.2866451F;
    }

    // Returns a fixed value and has no side effects.
    public static String emptyString() {
        return "";
    }

}
