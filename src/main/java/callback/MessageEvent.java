/*
 * Once the app config reports enabled, a run attaches the app-wide lifecycle owner to the
 * application and registers the splash manager's lifecycle handling. The registered flag makes
 * this happen at most once, while runs before the config is enabled leave it free to happen later.
 */
package callback;

import android.app.Application;

import app.sdk.ad.splash.SplashAdManager;
import app.sdk.core.splash.lifecycle.AppLifecycleOwner;
import app.sdk.core.config.AppConfigManager;

/** Runs when the app config changes: (re)starts the hot-splash watch of the splash manager. */
public class MessageEvent implements Runnable {
    private final SplashAdManager manager;
    private final Application application;
    private boolean registered;

    public MessageEvent(SplashAdManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void run() {
        if (!registered && AppConfigManager.getInstance().isEnabled()) {
            registered = true;
            AppLifecycleOwner.get().attach(application);
            manager.registerLifecycle(application, true);
        }
    }
}
