package app.callback;

import app.config3.AdConfig;
import vch.qqf.common.bean.QfqSdkInfo;

/** The result of starting the AppLog SDK: the SDK info and the config it was started with, or an error. */
public interface SdkInitCallback {
    void onSuccess(QfqSdkInfo sdkInfo, AdConfig config);

    void onError(int code, String message);
}
