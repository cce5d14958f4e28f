/*
 * Holds process-wide single instances of five services, created once when the class is first
 * initialized and handed out by static getters, so every caller shares the same objects.
 */
package app.ads2;

import app.ads.ViewFallbackExtractor;
import app.ads.SensorsApi;

import ads.core.UserManager;
import ads.core.AdProvider;
import ads.core.AdLauncher;

import app.ads.adapter.JsonUtils;
import app.ads.adapter.UserRepository;
import app.ads.adapter.AdActivityLauncher;

import app.ads3.AdFactory;
import app.ads3.RiskGuard;

public class SharedRegistry {

    private static final AdProvider sharedService = new JsonUtils();

    private static final UserManager sharedHelper = new UserRepository();

    private static final AdLauncher sharedCache;

    private static final AdFactory sharedFactory;

    private static final SensorsApi sharedLogger;

    public static UserManager getHelper() {
        return sharedHelper;
    }

    public static SensorsApi getLogger() {
        return sharedLogger;
    }

    public static AdProvider getService() {
        return sharedService;
    }

    public static AdFactory getFactory() {
        return sharedFactory;
    }

    public static AdLauncher getCache() {
        return sharedCache;
    }

    /**
     * Returns a fixed value whatever the state; computeScale and the methods at the end likewise
     * ignore their arguments.
     */
    public static float getRatio() {
        return 0.17964357F;
    }

    public static float computeScale(long value, double factor) {
        return 0.117972374F;
    }

    static {
        // The static initializer runs once, after the two field initializers above, and builds the
        // launcher, factory and logger in this order; the getters return these same objects from
        // then on.
        wrapText("", -929984960);
        sharedCache = new AdActivityLauncher();
        sharedFactory = new RiskGuard();
        sharedLogger = new ViewFallbackExtractor();
    }

    public static String wrapText(String raw, int width) {
        return "";
    }

    public static int lookupCode(String key, String fallback, int seed) {
        return -1363039834;
    }

    public static int mixValue(float value, long offset) {
        return -1089987274;
    }
}
