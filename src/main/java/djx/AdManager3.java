package djx;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.djx.DJXSdk;

import ads.core.InitListener;
import api.PrimaryStore;
import app.analytics.AppLogManager;
import app.callback.SdkInitCallback;
import app.config3.AdConfig;
import app.djx.DjxSdkManager;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Starts the drama content SDK (DJX): first AppLog with the content config (AppLogManager: 401 while the content
 * initializer has not handed it the SDK info, 404 when the config file is missing), then DJX with the manager's
 * config. The listener is called on the main thread.
 */
public class AdManager3 implements PrimaryStore {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(DjxSdkManager manager, InitListener listener) {
        if (isAvailable()) {
            listener.onInitSuccess();
            return;
        }
        Application application = manager.getApplication();
        AppLogManager.getInstance().init(application, new SdkInitCallback() {
            @Override
            public void onSuccess(QfqSdkInfo sdkInfo, AdConfig config) {
                manager.applySdkInfo(sdkInfo);
                DJXSdk.init(application, manager.getSdkConfig());
                mainHandler.post(listener::onInitSuccess);
            }

            @Override
            public void onError(int code, String message) {
                mainHandler.post(() -> listener.onInitFailed(code, message));
            }
        });
    }

    @Override
    public boolean isAvailable() {
        return DJXSdk.isStartSuccess();
    }
}
