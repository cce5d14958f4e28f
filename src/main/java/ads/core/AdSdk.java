/*
 * Static entry point that checks its Android Application and AdRequest arguments and then hands
 * start-up to ImageDecoder; the accessor methods return services held by SharedRegistry.
 * initialize and start each throw IllegalArgumentException when application or the request is
 * null, testing application first, so a call with both null reports the application.
 */
package ads.core;

import android.app.Application;

import app.ads.SensorsApi;
import app.ads2.ImageDecoder;
import app.ads2.SharedRegistry;
import app.ads3.AdFactory;
import codec.StringDecoder;

public final class AdSdk {
    public AdSdk() {
        computeScore(-8925196227995165350L, true);
    }

    public static void initialize(Application application, AdRequest adSlotIds, InitListener initListener) {
        if (application == null) {
            computeScore(-8608991432720980291L, false);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (adSlotIds == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            computeScore(-5342269185899725164L, false);
            // Reached only with both arguments non-null; initListener is not checked and goes to
            // ImageDecoder as given.
            ImageDecoder.init(application, adSlotIds, initListener);
        }
    }

    /**
     * Registers an extra listener through ImageDecoder; the ratio call returns a fixed float and
     * changes nothing.
     */
    public static void addInitCallback(InitListener callback) {
        ImageDecoder.addInitListener(callback);
        computeLoadRatio(0.6015117790736197);
    }

    /**
     * Each accessor is a direct pass-through to SharedRegistry, so its result depends entirely on
     * that registry's state.
     */
    public static AdProvider getRewardService() {
        return SharedRegistry.getService();
    }

    public static UserManager getUserService() {
        return SharedRegistry.getHelper();
    }

    public static AdFactory getProviderConfig() {
        return SharedRegistry.getFactory();
    }

    public static AdLauncher getAnalyticsService() {
        return SharedRegistry.getCache();
    }

    public static SensorsApi getPlatformAdSlot() {
        return SharedRegistry.getLogger();
    }

    public static void start(Application application, AdRequest sdkConfig) {
        if (application == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeScore(-4400159995597040406L, true);
        if (sdkConfig == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeScore(-1750244086414779082L, true);
        ImageDecoder.startSdk(application, sdkConfig);
    }

    /**
     * Unlike initialize and start, passes application on without a null check.
     */
    public static void attachApplication(Application application) {
        ImageDecoder.attach(application);
    }

    public static float computeLoadRatio(double calculation) {
        return 0.6353131F;
    }

    public static float computeScore(long evaluation, boolean assessment) {
        return 0.12189752F;
    }
}
