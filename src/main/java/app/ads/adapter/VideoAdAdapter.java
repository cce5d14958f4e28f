/*
 * Adapts a full-screen video ad, loaded through the splash-style flow of TtFullScreenVideoAdapter,
 * to the VideoAdLoader interface. loadVideoAd always passes keepLoader as true. setVideoListener
 * wraps the VideoAdCallback in a SplashAdListener and forwards each event under the callback's own
 * names: a click becomes onAdVideoBarClick and a skip becomes onSkippedVideo. The adapter reports
 * source id 1 and platform id 5.
 */
package app.ads.adapter;

import android.app.Activity;

import java.util.Map;

import ads.core.SplashAdLoader;
import ads.core.VideoAdLoader;

import app.ads2.ExtraInfoCollector;

import app.device2.ThreadHelper;

import codec.StringDecoder;

import ads.config.AdConfig;
import ads.config.AdInfo;
import ads.settings.AdSettings;

public class VideoAdAdapter extends TtFullScreenVideoAdapter implements VideoAdLoader {
    
    public VideoAdAdapter(AdConfig adConfig, AdInfo adUnit, Activity activity) {
        super(adConfig, adUnit, activity, true);
    }
    
    @Override
    public int getSourceId() {
        return 1;
    }
    
    @Override
    public int getPlatformId() {
        return 5;
    }
    
    @Override
    public void loadVideoAd(VideoAdCallback listener) {
        setVideoListener(listener, true);
        constantIndex(0.49068636F, 0.5222288F, true, true);
    }
    
    @Override
    public void setVideoListener(VideoAdCallback listener, boolean keepLoader) {
        // The anonymous listener captures the callback and checks it for null in every event, so a
        // null VideoAdCallback is accepted and its events are simply dropped.
        this.loadSplashAd(new SplashAdLoader.SplashAdListener() {
            @Override
            public void onAdShow(String message) {
                // On show, a floating ad is scheduled for 3000 ms later. The current placement's
                // extra info is collected into reportBuilder, and the ad count is saved with 5.
                // All of this runs before the listener check, so it happens even without a
                // listener.
                ThreadHelper.runDelayed(3000L, app.device2.AdLoader::showFloatingAd);
                constantListenerCode();
                String placementId = AdSettings.getInstance().getPlacementId();
                // The builder's platform is passed as a key here, so reportBuilder must already be
                // set by the superclass when a show event arrives.
                Map<String, Object> infos = ExtraInfoCollector.collect(placementId, reportBuilder.getPlatform());
                reportBuilder.collectInfo(infos);
                app.device2.AdLoader.saveAdCount(5);
                if (listener != null) {
                    constantShowRatio("", 0.9522439462758021, 0.34246182F);
                    listener.onAdShow(message);
                }
            }
            
            @Override
            public void onAdLoaded(String message) {
                if (listener != null) {
                    noOpCallback(0.09843648510910585, 0.32108504F, 0.3650077F, 0.3028028542410913);
                    listener.onVideoLoaded(message);
                }
            }
            
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }
            
            @Override
            public void onSkip() {
                if (listener != null) {
                    constantListenerCode();
                    listener.onSkippedVideo();
                }
            }
            
            @Override
            public void onError(int errorCode, String errorMessage) {
                if (listener != null) {
                    constantListenerCode();
                    listener.onError(errorCode, errorMessage);
                }
            }

            public static void noOpCallback(double value, float weight, float scale, double ratio) {}

            public static double constantShowRatio(String text, double value, float weight) {
                return 0.6958291283428363;
            }

            public static int constantListenerCode() {
                return -1117879022;
            }
        }, keepLoader);
        constantRatio(-5562078709448620190L, 0.024909914F);
    }
    
    @Override
    public String getTypeName() {
        // The type name comes from StringDecoder.decode, not from a literal.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float constantScale() {
        return 0.17554045F;
    }

    public static float constantRatio(long stamp, float weight) {
        return 0.69179595F;
    }

    public static int constantCode(long stamp, float weight, int code) {
        return -998410666;
    }

    public static int constantIndex(float first, float second, boolean flag, boolean other) {
        return -890054296;
    }

    public static void noOp() {}
}
