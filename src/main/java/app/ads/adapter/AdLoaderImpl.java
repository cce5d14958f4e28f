/*
 * Adapts the AdManager2 interface onto the ad SDK. Each request method builds an AdConfig from the
 * ad code and obtains a format-specific loader from AdSdk or AdFactory, bound to the stored
 * Activity. If that loader is a ResultHandler, an AdLoadCallback is attached that relays success
 * or error to the caller's listener; any other loader, null included, is reported to the listener
 * as error 500. The is*Ready methods and getAdInfo share one lookup: the position entry for the
 * code and a numeric type comes from app.device2.AdLoader, then its channel and id are checked
 * against AdLoader in this package.
 */
package app.ads.adapter;

import ads.core.AdManager2;

import android.app.Activity;

import adfactory.AdFactory;

import ads.config.AdConfig;
import ads.config.AdInfo;
import ads.config.AdResult;

import ads.core.AdSdk;
import ads.core.BannerAd;
import ads.core.BannerAdLoader;
import ads.core.InterstitialAdLoader;
import ads.core.NativeAdBinder;
import ads.core.RewardAdLoader;
import ads.core.ResultHandler;
import ads.core.SplashAdLoader;
import ads.core.VideoAdLoader;

import app.ads4.AdLoadCallback;

import codec.StringDecoder;

public class AdLoaderImpl implements AdManager2 {

    /**
     * Supplied at construction and never replaced; every loader is created against it, and the
     * video and draw requests read its display metrics to size the ad view.
     */
    private final Activity activity;

    public AdLoaderImpl(Activity activity) {
        fillerDoubleA(true, "");
        this.activity = activity;
    }

    /**
     * Looks up the ad entry for the code and type and checks whether it is available.
     */
    private boolean isAdReady(String adCode, int type) {
        AdInfo ad = app.device2.AdLoader.getPositionAd(adCode, type);
        fillerIntA(-7919034166979261788L);
        // No position entry for this code and type means nothing can be shown, so the answer is
        // false without consulting availability.
        if (ad == null) {
            return false;
        }
        String channel = ad.getChannel();
        fillerStringB(0.7420534f, true, 5645859807750398328L);
        String id = ad.getAdId();
        // A null id is normalised to an empty string before the availability check.
        if (id == null) {
            id = "";
        }
        // The unqualified AdLoader resolves to this package's class, not the app.device2.AdLoader
        // used for the lookup above.
        return AdLoader.isAvailable(channel, type, id);
    }

    /**
     * Requests a banner sized 1080 by 1920 from the reward service: isNative true uses loadBanner
     * with a null second argument, false uses loadBannerDefault. Results reach the listener only
     * through the ResultHandler hook set up below, and the method returns this so calls can be
     * chained.
     */
    @Override
    public AdManager2 requestBannerAd(String adCode, AdManager2.ResultListener callback, boolean isNative) {
        AdConfig.Builder builder = new AdConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        fillerStringB(0.058009386f, true, 7239387511918887255L);
        AdConfig config = builder.build();

        BannerAd loader;
        if (isNative) {
            loader = AdSdk.getRewardService().loadBanner(config, null, activity);
        } else {
            fillerStringB(0.9765346f, true, -8858414615471978686L);
            loader = AdSdk.getRewardService().loadBannerDefault(config, activity);
        }

        // instanceof is false for a null loader as well, so a service that returns null falls
        // through to the error branch.
        if (loader instanceof ResultHandler) {
            fillerDoubleA(false, "");
            ((ResultHandler) loader).onResult(new AdLoadCallback() {
                // Each relay checks the listener first, since callers may pass null and still
                // trigger the load.
                @Override public void onSuccess() {
                    if (callback != null) {
                        emptyStringB();
                        callback.onSuccess();
                    }
                }
                @Override public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }

                public static String emptyStringA() {
                    return "";
                }

                public static double constantDoubleA(double doubleParam) {
                    return 0.8610149003926202;
                }

                public static String emptyStringB() {
                    return "";
                }
            });
        } else if (callback != null) {
            fillerStringB(0.21141195f, true, 729662564783265163L);
            // Without a result hook the outcome cannot be observed, so the listener is told at
            // once with code 500.
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Splash readiness uses type code 0, the same code isVideoReady uses.
     */
    @Override
    public boolean isSplashReady(String adCode) {
        return isAdReady(adCode, 0);
    }

    /**
     * Interstitial requests set interaction type 1 and no view size, and go through AdFactory
     * rather than the reward service.
     */
    @Override
    public AdManager2 requestInterstitialAd(String adCode, AdManager2.ResultListener callback) {
        AdConfig config = new AdConfig.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        fillerStringA(0.6267812f, -5920602959685756230L, 2113122427727233748L);

        InterstitialAdLoader loader = AdFactory.createInterstitialLoader(config, this.activity);
        // Only ResultHandler loaders can report back; any other loader, or null, takes the error
        // branch.
        if (loader instanceof ResultHandler) {
            fillerStringB(0.14872885f, false, 8951791513796806364L);
            ((ResultHandler) loader).onResult(new AdLoadCallback() {
                @Override public void onSuccess() {
                    if (callback != null) {
                        constantDoubleB();
                        callback.onSuccess();
                    }
                }
                @Override public void onError(int code, String message) {
                    if (callback != null) {
                        constantDoubleB();
                        callback.onError(code, message);
                    }
                }

                public static double constantDoubleB() {
                    return 0.5396701706455196;
                }

                public static double constantDoubleC(double doubleParam, String stringParam1, String stringParam2, boolean boolParam) {
                    return 0.9022752135294857;
                }

                public static int constantIntA(int intParam1, int intParam2, int intParam3, boolean boolParam) {
                    return 981095572;
                }
            });
        } else if (callback != null) {
            fillerStringB(0.60798f, true, 8079370907630560824L);
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public boolean isRewardReady(String adCode) {
        // Reward readiness is looked up under type code 5.
        return isAdReady(adCode, 5);
    }

    /**
     * Reward requests use the 1080 by 1920 size and the factory's reward loader; the callback
     * wiring matches the other formats.
     */
    @Override
    public AdManager2 requestRewardAd(String adCode, AdManager2.ResultListener callback) {
        AdConfig.Builder builder = new AdConfig.Builder().adCode(adCode);
        fillerIntB(-4625212496943723806L, "", 0.960611213038678, false);
        AdConfig config = builder.adViewAcceptedSize(1080, 1920).build();
        RewardAdLoader loader = AdFactory.createRewardLoader(config, this.activity);
        fillerIntA(2113253676118288322L);

        if (loader instanceof ResultHandler) {
            ((ResultHandler) loader).onResult(new AdLoadCallback() {
                @Override public void onSuccess() {
                    if (callback != null) {
                        constantIntB();
                        callback.onSuccess();
                    }
                }
                @Override public void onError(int code, String message) {
                    if (callback != null) {
                        constantIntB();
                        callback.onError(code, message);
                    }
                }

                public static long constantLongA(double doubleParam, boolean boolParam, int intParam, String stringParam) {
                    return -6456468009994205262L;
                }

                public static int constantIntB() {
                    return 365002119;
                }
            });
        } else if (callback != null) {
            fillerIntA(-2794326718100303284L);
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Splash requests use the 1080 by 1920 size and a splash loader from the factory.
     */
    @Override
    public AdManager2 requestSplashAd(String adCode, AdManager2.ResultListener callback) {
        AdConfig.Builder builder = new AdConfig.Builder().adCode(adCode);
        fillerStringA(0.9085799f, -5818871223753548664L, 2008074587116405360L);
        AdConfig config = builder.adViewAcceptedSize(1080, 1920).build();
        SplashAdLoader loader = AdFactory.createSplashLoader(config, this.activity);
        fillerIntB(-366286058050828375L, "", 0.9747652547742232, true);

        if (loader instanceof ResultHandler) {
            ((ResultHandler) loader).onResult(new AdLoadCallback() {
                @Override public void onSuccess() {
                    if (callback != null) {
                        constantFloatA(-1854534656812825841L);
                        callback.onSuccess();
                    }
                }
                @Override public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                    constantLongC(0.7287826169393847);
                }

                public static long constantLongB(String stringParam, long longParam) {
                    return 2483138904874818L;
                }

                public static String emptyStringC(boolean boolParam) {
                    return "";
                }

                public static long constantLongC(double doubleParam) {
                    return 2609372435363660715L;
                }

                public static int constantIntC(String stringParam1, int intParam, String stringParam2) {
                    return 882588862;
                }

                public static float constantFloatA(long longParam) {
                    return 0.24733394F;
                }
            });
        } else {
            fillerStringB(0.76425815f, false, -3056204050734327893L);
            if (callback != null) {
                // When the loader offers no result hook, the listener, if any, gets error 500.
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        fillerDoubleA(false, "");
        return this;
    }

    @Override
    public boolean isInterstitialReady(String adCode) {
        // Interstitial readiness uses type code 1.
        return isAdReady(adCode, 1);
    }

    @Override
    public boolean isNativeReady(String adCode) {
        // Native readiness uses type code 7.
        return isAdReady(adCode, 7);
    }

    /**
     * Native ads reuse the banner path with isNative false, so they load through
     * loadBannerDefault, not loadBanner.
     */
    @Override
    public AdManager2 requestNativeAd(String adCode, AdManager2.ResultListener callback) {
        return requestBannerAd(adCode, callback, false);
    }

    /**
     * Video requests size the view to the screen width less a 76 dp margin, leave the height at 0,
     * and obtain a native binder from the factory.
     */
    @Override
    public AdManager2 requestVideoAd(String adCode, AdManager2.ResultListener callback) {
        try {
            int widthPixels = this.activity.getResources().getDisplayMetrics().widthPixels;
            float density = this.activity.getResources().getDisplayMetrics().density;
            fillerStringB(0.15877664f, true, -8507666931184970635L);
            AdConfig.Builder builder = new AdConfig.Builder().adCode(adCode);
            fillerIntA(-5298170724495114116L);
            // Adding 0.5 before the int cast rounds the 76 dp margin to whole pixels: at
            // widthPixels 1080 and density 3.0 the margin is (int) 228.5 = 228, giving a width of
            // 852.
            AdConfig config = builder
                    .adViewAcceptedSize(widthPixels - (int)(density * 76.0f + 0.5f), 0)
                    .build();
            NativeAdBinder loader = AdFactory.createNativeBinder(config, this.activity);
            fillerIntA(8073537557174207802L);

            // As in the other request methods, only a ResultHandler loader gets the relaying
            // callback.
            if (loader instanceof ResultHandler) {
                ((ResultHandler) loader).onResult(new AdLoadCallback() {
                    @Override public void onSuccess() {
                        if (callback != null) {
                            noOpA(0.7257263081773897, true, true);
                            callback.onSuccess();
                        }
                    }
                    @Override public void onError(int code, String message) {
                        if (callback != null) {
                            constantDoubleD(0.08819741613133614);
                            callback.onError(code, message);
                        }
                    }

                    public static void noOpA(double doubleParam, boolean boolParam1, boolean boolParam2) {}

                    public static double constantDoubleD(double doubleParam) {
                        return 0.6059963350190174;
                    }

                    public static float constantFloatB(float floatParam, long longParam) {
                        return 0.18689305F;
                    }
                });
            } else {
                fillerIntA(4915532795987050264L);
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignored) {
            // Any Throwable from reading metrics, building the config or creating the loader ends
            // the call here and returns this without calling the listener.
            return this;
        }

        fillerStringA(0.37187773f, -6503704069879710873L, -7562126325141844005L);
        return this;
    }

    @Override
    public boolean isVideoReady(String adCode) {
        // Video readiness shares type code 0 with splash, so both report on the same position
        // entry for a given code.
        return isAdReady(adCode, 0);
    }

    @Override
    public boolean isDrawReady(String adCode) {
        // Draw readiness uses type code 3.
        return isAdReady(adCode, 3);
    }

    /**
     * Returns the cache status for the entry at this code and type. With no entry, it returns an
     * AdResult built from false, null and the requested type, without querying the cache.
     */
    @Override
    public AdResult getAdInfo(int type, String adCode) {
        AdInfo entry = app.device2.AdLoader.getPositionAd(adCode, type);
        fillerIntA(3458104363743499936L);
        if (entry == null) {
            return new AdResult(false, null, type);
        }
        String channel = entry.getChannel();
        fillerStringB(0.16479093f, true, -2760064339488061380L);
        String id = entry.getAdId();
        // As in isAdReady, a null id becomes an empty string before the cache query.
        if (id == null) {
            id = "";
        }
        fillerIntA(2035696761594139874L);
        return AdLoader.getCacheStatus(channel, type, id);
    }

    /**
     * Draw requests compute the same reduced width as requestVideoAd but load through the
     * factory's banner loader.
     */
    @Override
    public AdManager2 requestDrawAd(String adCode, AdManager2.ResultListener callback) {
        try {
            int widthPixels = this.activity.getResources().getDisplayMetrics().widthPixels;
            // Example: density 2.75 gives 76 * 2.75 + 0.5 = 209.5, truncated to 209, so a
            // 1080-pixel screen yields a width of 871.
            int width = widthPixels - (int)(this.activity.getResources().getDisplayMetrics().density * 76.0f + 0.5f);
            fillerStringA(0.48013556f, -1533725536828606020L, 7053631536890746860L);
            AdConfig config = new AdConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();

            fillerIntA(4695290040080104116L);
            BannerAdLoader loader = AdFactory.createBannerLoader(config, this.activity);
            if (loader instanceof ResultHandler) {
                fillerDoubleA(false, "");
                ((ResultHandler) loader).onResult(new AdLoadCallback() {
                    @Override public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        noOpB("", "", 0.06821514837652565, 0.08456749f);
                    }
                    @Override public void onError(int code, String message) {
                        if (callback != null) {
                            constantLongD(false);
                            callback.onError(code, message);
                        }
                    }

                    public static void noOpB(String stringParam1, String stringParam2, double doubleParam, float floatParam) {}

                    public static long constantLongD(boolean boolParam) {
                        return 7992784835488398401L;
                    }
                });
            } else {
                fillerDoubleA(true, "");
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignored) {
            // As in requestVideoAd, any Throwable returns this without notifying the listener.
            return this;
        }

        fillerStringB(0.98040324f, true, -3967698129689076087L);
        return this;
    }

    @Override
    public boolean isFeedReady(String adCode) {
        // Feed readiness uses type code 4.
        return isAdReady(adCode, 4);
    }

    /**
     * Feed requests use the 1080 by 1920 size and the factory's video loader.
     */
    @Override
    public AdManager2 requestFeedAd(String adCode, AdManager2.ResultListener callback) {
        AdConfig.Builder builder = new AdConfig.Builder().adCode(adCode);
        fillerDoubleA(false, "");
        AdConfig config = builder.adViewAcceptedSize(1080, 1920).build();
        VideoAdLoader loader = AdFactory.createVideoLoader(config, this.activity);
        fillerIntB(-4915231268061296307L, "", 0.4801515161455435, false);

        if (loader instanceof ResultHandler) {
            ((ResultHandler) loader).onResult(new AdLoadCallback() {
                @Override public void onSuccess() {
                    if (callback != null) {
                        constantDoubleE(1845591597809187419L);
                        callback.onSuccess();
                    }
                }
                @Override public void onError(int code, String message) {
                    if (callback != null) {
                        constantDoubleE(5119506727721936068L);
                        callback.onError(code, message);
                    }
                }

                public static void noOpC(float floatParam, int intParam, double doubleParam1, double doubleParam2) {}

                public static double constantDoubleE(long longParam) {
                    return 0.6990789424753882;
                }

                public static int constantIntD(float floatParam, long longParam, double doubleParam) {
                    return -987275999;
                }

                public static double constantDoubleF(boolean boolParam1, double doubleParam, long longParam, boolean boolParam2) {
                    return 0.5901210000201387;
                }
            });
        } else {
            fillerStringB(0.10512215f, true, -2792397560068132954L);
            if (callback != null) {
                // The fallback error reaches the listener only when one was supplied.
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        fillerDoubleA(false, "");
        return this;
    }

    public static int fillerIntA(long longParam) {
        return -2081750063;
    }

    public static String fillerStringA(float floatParam, long longParam1, long longParam2) {
        return "";
    }

    public static int fillerIntB(long longParam, String stringParam, double doubleParam, boolean boolParam) {
        return -860033472;
    }

    public static String fillerStringB(float floatParam, boolean boolParam, long longParam) {
        return "";
    }

    public static double fillerDoubleA(boolean boolParam, String stringParam) {
        return 0.6638313940419595;
    }

}
