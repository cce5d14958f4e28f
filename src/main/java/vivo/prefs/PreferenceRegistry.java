/*
 * Keeps a process-wide cache of PreferenceStore wrappers keyed by SharedPreferences file name.
 * getInstance lazily creates the single registry. getStore opens a file in private multi-process
 * mode on its first request and hands back the cached wrapper afterwards. clearCache drops every
 * wrapper, so the next request opens the file again.
 */
package vivo.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

import app.core2.AppContextHolder;

public class PreferenceRegistry {
    private static final String DEFAULT_PACKAGE = "com.vivo.lib";
    private static PreferenceRegistry instance;

    private HashMap<String, PreferenceStore> stores;

    private PreferenceRegistry() {
        stores = new HashMap<String, PreferenceStore>();
    }

    public static synchronized PreferenceRegistry getInstance() {
        if (null == instance) {
            instance = new PreferenceRegistry();
        }

        return instance;
    }

    public PreferenceStore getPackageStore() {
        // A null name resolves to the application's own package name.
        return getStore(null);
    }

    public PreferenceStore getVivoStore() {
        return getStore(DEFAULT_PACKAGE);
    }

    public synchronized PreferenceStore getStore(String packageName) {
        // A null or empty name falls back to the context's package name, so getStore(null) and
        // getStore with that name share one cache entry.
        if (TextUtils.isEmpty(packageName)) {
            packageName = AppContextHolder.getContext().getPackageName();
        }

        if (null == stores.get(packageName)) {
            @SuppressLint("WrongConstant")
            SharedPreferences packageSp = AppContextHolder.getContext().getSharedPreferences(packageName,
                    Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
            PreferenceStore store = new PreferenceStore(packageSp);
            stores.put(packageName, store);

            return store;
        } else {
            return stores.get(packageName);
        }
    }

    public synchronized void clearCache() {
        // Stores handed out earlier stay usable; only later getStore calls create new wrappers.
        stores.clear();
    }
}
