/*
 * Holds two process-wide objects that the static initializer creates once: a ViewFallbackExtractor
 * exposed as the SensorsApi, and a config loader from ConfigCenter. getSdk and getStore return
 * them, and the numeric methods return fixed constants.
 */
package app.ads;

import remote.ConfigCenter;

public class AppContext {
    private static ConfigCenter.ConfigLoader store;
    private static SensorsApi sdk;

    /**
     * Returns a fixed constant, and the call in the static block discards it.
     */
    public static float scaleFactor() {
        return 0.92843723F;
    }

    public static long mixValue(float factor, long sum) {
        return 262834323939165973L;
    }

    public static int buildCode() {
        return 963927767;
    }

    public AppContext() {
    }

    static {
        sdk = new ViewFallbackExtractor();
        scaleFactor();
        store = ConfigCenter.getInstance().getConfigLoader(null);
    }



    public static ConfigCenter.ConfigLoader getStore() {
        return store;
    }
    public static SensorsApi getSdk() {
        return sdk;
    }
}
