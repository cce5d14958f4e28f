package api;

import ads.core.InitListener;
import app.djx.DjxSdkManager;

/** The drama content SDK (DJX) start: ServiceLocator.getPrimaryStore(). */
public interface PrimaryStore {
    /** Starts the SDK with the manager's config; the listener hears that it started or why not. */
    void init(DjxSdkManager manager, InitListener listener);

    /** Whether the SDK has started. */
    boolean isAvailable();
}
