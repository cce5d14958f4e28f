package app.network;

import app.common.ActivityExtractor;
import sdk.AdManager2;

/**
 * Registers the service plug-ins with the AdManager2 facade, each under the interface callers look
 * it up by (AdManager2.getService). The app's start calls registerAll.
 */
public class ServicePlugins {
    public static void registerAll() {
        AdManager2 facade = AdManager2.getInstance();
        facade.registerService(ActivityExtractor.class, new LicenseChecker());
        facade.registerService(sdk.HttpCallbacks.class, new NetworkClient());
        facade.registerService(modules.ViewFallbackExtractor.class, new ConfigProvider());
        facade.registerService(modules.UrlSource.class, new UrlOpener());
        facade.registerService(modules.RequestHandler.class, new VideoCacher());
        facade.registerService(app.common.ImageCompressor.class, new AdHolder());
        facade.registerService(adapi.AdProvider.class, app.miromex.AdDispatcher.getInstance());
        facade.registerService(sdk.ImageDecoder.class, new UserSessionImpl());
    }
}
