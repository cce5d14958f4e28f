/*
 * Lazily builds one shared OpenIdProvider through ProviderFactory and sends open-ID lookups to it.
 * getOpenId checks the context and the calling thread, calls init, then asks the static provider.
 * init runs the factory under the class lock and records that it has run, so later calls reuse the
 * same provider.
 */
package openid.sdk;

import android.content.Context;
import android.os.Looper;

import providers.ProviderFactory;

public class OpenIdManager {

    public static OpenIdProvider provider;

    public static boolean initialized;

    public static void init(Context context) {
        if (provider == null && !initialized) {
            synchronized (OpenIdManager.class) {
                if (provider == null && !initialized) {
                    provider = ProviderFactory.createProvider(context);
                    // This is set even when the factory returns null, so a failed creation is
                    // never retried and getOpenId keeps returning null.
                    initialized = true;
                }
            }
        }
    }

    /**
     * 获取openId
     * 不要在主线程调用
     * @return openId
     */
    public synchronized static String getOpenId(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        init(context);
        if (provider != null) {
            try {
                return provider.getOpenId(context);
            }catch(Exception e) {
                return null;
            }
        }
        return null;
    }
}
