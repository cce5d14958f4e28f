package storage;

import android.app.Application;

import app.ads4.AdLoadCallback;
import callback.PageCallback;

/** The video/story content SDK (DP) start: ServiceLocator.getSecondaryStore(). */
public interface SecondaryStore {
    /** Starts the SDK; the callback hears that it started or why not. */
    void initWith(Application application, AdLoadCallback callback);

    /** Starts the SDK for a content page: the page is told when it can show, or the error. */
    void register(Application application, PageCallback page);

    /** The page is gone: it is told nothing more. */
    void unregister(Object page);
}
