package app.ads;

public class AppContext {
    private static ConfigLoader store;
    private static SensorsApi sdk;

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
        store = new RemoteConfigLoader();
    }



    public static ConfigLoader getStore() {
        return store;
    }
    public static SensorsApi getSdk() {
        return sdk;
    }
}
