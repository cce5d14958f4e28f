package adregistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adapi.AdProvider;

/**
 * The ad providers by ad type that app.miromex.AdDispatcher routes to; null for a type with none registered.
 */
public class AdProviderRegistry {
    private static final Map<Integer, AdProvider> PROVIDERS = new ConcurrentHashMap<>();

    public static void register(int type, AdProvider provider) {
        PROVIDERS.put(type, provider);
    }

    public static AdProvider getProvider(int type) {
        return PROVIDERS.get(type);
    }
}
