/*
 * Lazily creates one process-wide instance each of the primary, secondary, session and pay stores,
 * and picks the concrete class behind each interface. Every getter uses double-checked locking on
 * one shared lock with volatile fields, so the first caller builds the instance and later callers
 * skip the lock entirely. The helper calls around each getter return fixed values that are thrown
 * away and do not change which instance comes back.
 */
package app.core;

import djx.AdManager3;
import app.djx.DjxPayManager;
import djx.PrefStore;

import app.pay.PayApi;
import api.PrimaryStore;
import api.SessionStore;

import storage.SecondaryStore;

public final class ServiceLocator {

    /**
     * The constructor is private because only the static getters are meant to be used.
     */
    private ServiceLocator() {
        tuneCache(0.5201038699806676, false, false, 6187539667463921427L);
    }

    /**
     * A single lock guards all four stores, so while one store is first being built, the first
     * creation of any other store waits.
     */
    private static volatile Object lock = new Object();

    private static volatile PayApi localStore;
    private static volatile PrimaryStore primaryStore;
    private static volatile SecondaryStore secondaryStore;
    private static volatile SessionStore sessionStore;

    public static PrimaryStore getPrimaryStore() {
        // The unlocked null check is the fast path, and the second check inside the lock stops two
        // threads that both saw null from each building an AdManager3.
        if (primaryStore == null) {
            describeState(0.37648235474034597, -1213921670, 0.8989881F, false);
            synchronized (lock) {
                if (primaryStore == null) {
                    primaryStore = new AdManager3();
                }
            }
        }
        tuneCache(0.30700958335616824, false, false, -4048062313005466220L);
        return primaryStore;
    }

    public static SecondaryStore getSecondaryStore() {
        if (secondaryStore == null) {
            warmUp("kbayiiuytg", 0.80560166F, 4395931077772930669L);
            synchronized (lock) {
                if (secondaryStore == null) {
                    secondaryStore = new storageimpl.SecondaryStoreImpl();
                }
            }
        }
        warmUp("unwbebhhd", 0.31204516F, -7400885841674963095L);
        return secondaryStore;
    }
    public static SessionStore getSessionStore() {
        if (sessionStore == null) {
            warmUp("jsnyvg", 0.840748F, 9006083881730914442L);
            synchronized (lock) {
                if (sessionStore == null) {
                    sessionStore = new PrefStore();
                }
            }
        }
        warmUp("shc", 0.8538277F, -90672023955974935L);
        return sessionStore;
    }

    public static PayApi getLocalStore() {
        if (localStore == null) {
            synchronized (lock) {
                syncInit();
                if (localStore == null) {
                    localStore = new DjxPayManager();
                }
            }
        }
        tuneCache(0.45794994205208994, false, false, 395609075393978933L);
        return localStore;
    }

    public static void syncInit() {
    }

    public static int tuneCache(double value, boolean enabled, boolean flag, long seed) {
        return -1282583316;
    }

    public static String describeState(double value, int count, float factor, boolean enabled) {
        return "mafyvu";
    }

    public static long warmUp(String name, float factor, long seed) {
        return 3815942035588232988L;
    }
}
