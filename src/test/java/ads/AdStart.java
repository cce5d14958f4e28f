package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import app.core.data.ads.config.AdConfigs;
import app.device.AppInitializer2;
import app.device2.JsonUtils;
import app.sdk.core.config.AppConfigManager;
import app2.AdSdkManager;
import sdk.AdManager2;

/**
 * The ad state a test starts from. on(): the app's ad start-up (AppInitializer2 registers the loader behind
 * AdManager2) and an ad configuration, an AdConfigs reply parsed as AdSdkManager parses the server's. off():
 * back to before the start-up (no loader, no configuration, an empty slot cache, ads filling, no ad SDK preferences).
 */
public final class AdStart {
    /** The crash handler before the start-up: its analytics (SensorsTracker) sets one that ends the process. */
    private static Thread.UncaughtExceptionHandler crashHandler;
    private static boolean started;

    private AdStart() {
    }

    /** The start-up without a configuration (ads stay off, the loader answers). */
    public static void loaderOnly() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppConfigManager.getInstance().init(app);
        clearAdPrefs();
        if (!started) {
            crashHandler = Thread.getDefaultUncaughtExceptionHandler();
            started = true;
        }
        AppInitializer2.initialize(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void on() {
        loaderOnly();
        setConfig(JsonUtils.fromJson("{\"status\":0,\"model\":{}}", AdConfigs.class).getModel());
    }

    public static void off() {
        if (started) {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
            started = false;
        }
        AdManager2.getInstance().unregisterService(AdManager2.getInstance().getService(manager.AdLoader.class));
        setConfig(null);
        clearAdPrefs();
        ATSDK.setFill(true);
        TTAdSdk.setFill(true);
        try {
            // the slot cache's key is a hidden string "": every slot and format shares one entry
            Field cache = app.ads.adapter.AdLoader.class.getDeclaredField("cache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * AdSdkManager initialises once and keeps that Application (an earlier test's) for its preferences. A config
     * that reached it stored its counters there under the device id's (empty, hidden) key, so the next start's
     * getDeviceId would throw (README); a start here begins from a first start's preferences.
     */
    private static void clearAdPrefs() {
        try {
            Field held = AdSdkManager.class.getDeclaredField("application");
            held.setAccessible(true);
            Application app = (Application) held.get(AdSdkManager.getInstance());
            if (app != null) {
                app.getSharedPreferences("ad_sdk_prefs", Context.MODE_PRIVATE).edit().clear().commit();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** AdSdkManager keeps the reply's model in a field it has no setter for. */
    private static void setConfig(AdConfigs.AdConfigModel model) {
        try {
            Field config = AdSdkManager.class.getDeclaredField("config");
            config.setAccessible(true);
            config.set(AdSdkManager.getInstance(), model);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
