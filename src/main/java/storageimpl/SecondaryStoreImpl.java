package storageimpl;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads4.AdLoadCallback;
import app.analytics.AppLogManager;
import app.callback.SdkInitCallback;
import app.config3.AdConfig;
import callback.PageCallback;
import storage.SecondaryStore;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Starts the video/story content SDK (DP) through AppLog with the content config (AppLogManager: 401 before the
 * content initializer handed it the SDK info, 404 when the config file is missing). Registered pages hear the
 * result until they unregister. Callbacks come on the main thread.
 */
public class SecondaryStoreImpl implements SecondaryStore {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<PageCallback> pages = new CopyOnWriteArrayList<>();
    private volatile boolean started;

    @Override
    public void initWith(Application application, AdLoadCallback callback) {
        if (started) {
            callback.onSuccess();
            return;
        }
        AppLogManager.getInstance().init(application, new SdkInitCallback() {
            @Override
            public void onSuccess(QfqSdkInfo sdkInfo, AdConfig config) {
                started = true;
                mainHandler.post(callback::onSuccess);
            }

            @Override
            public void onError(int code, String message) {
                mainHandler.post(() -> callback.onError(code, message));
            }
        });
    }

    @Override
    public void register(Application application, PageCallback page) {
        pages.add(page);
        initWith(application, new AdLoadCallback() {
            @Override
            public void onSuccess() {
                if (pages.contains(page)) {
                    page.onPageVisible();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (pages.contains(page)) {
                    page.onErrorMessage(code, msg);
                }
            }
        });
    }

    @Override
    public void unregister(Object page) {
        pages.remove(page);
    }
}
