package ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elravo.api.NoahSdk;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.util.Map;

import app.ads2.SharedRegistry;
import app.core.data.ads.config.AdConfigs;
import app.device.AppInitializer2;
import app.device2.JsonUtils;
import app.sdk.core.config.AppConfigManager;
import app2.AdSdkManager;
import sdk.AdManager2;

/**
 * The ad state a test starts from. on(): the app's ad start-up (AppInitializer2 registers the loader behind
 * AdManager2) and an ad configuration, an AdConfigs reply parsed as AdSdkManager parses the server's. off():
 * back to before the start-up (no loader, no configuration, an empty slot cache, no ad request under way, ads
 * filling at once, an ad SDK not yet initialised).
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
        newSdk();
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
        newSdk();
        ATSDK.setFill(true);
        TTAdSdk.setFill(true);
        TTAdSdk.setLatency(0);
        NoahSdk.setFill(true);
        try {
            // the slot cache's key is a hidden string "": every slot and format shares one entry
            Field cache = app.ads.adapter.AdLoader.class.getDeclaredField("cache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            // the ad SDK's one HTTP client: its calls still under way end and its kept-alive connections close
            Field client = SharedRegistry.getLogger().getClass().getDeclaredField("client");
            client.setAccessible(true);
            OkHttpClient http = (OkHttpClient) client.get(SharedRegistry.getLogger());
            http.dispatcher().cancelAll();
            http.connectionPool().evictAll();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * AdSdkManager initialises once per process and keeps that start's Application and request: a later test's
     * start would read an earlier test's ad preferences (where a config it received stored its counters under the
     * device id's empty key, so getDeviceId throws; README). A start here is a new process's: a new AdSdkManager.
     */
    private static void newSdk() {
        try {
            Field instance = AdSdkManager.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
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
