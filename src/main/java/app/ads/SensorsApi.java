/*
 * Declares the SDK contract that AppContext hands out. openPage works on an Activity and a JS
 * function name and reports through SensorsApiCallback. Several network calls each take a base
 * URL, a path and JSON params, with either an EventRecord or a ResponseCallback for the reply.
 * Getters and setters cover ratio, timeout, debug and enabled state, while isInitialized, isReady
 * and isOnline report status. setListener takes a WebBridge.BridgeResultListener.
 */
package app.ads;

import android.app.Activity;

import org.json.JSONObject;

import app.record.EventRecord;
import trackerhub.ResponseCallback;
import ads.config.AdConfig2;

/**
 * SDK 功能接口
 */
public interface SensorsApi {


    void openPage(
            Activity act,
            String jsFunction,
            SensorsApiCallback callback
    );
    void sendRequest(
            String baseUrl,
            String path,
            JSONObject params,
            final EventRecord callback
    );
    void sendEvent(
            String baseUrl,
            String path,
            JSONObject params,
            ResponseCallback callback
    );



    void requestData(
            final String baseUrl,
            String path,
            JSONObject params,
            final EventRecord callback
    );


    void postEvent(
            String baseUrl,
            String path,
            JSONObject params,
            ResponseCallback callback
    );
    void reportEvent(String action, String baseUrl, JSONObject params, ResponseCallback callback);

    double getRatio();

    void setRatio(double ratio);

    void setTimeout(int seconds);

    void setDebug(boolean isTest);

    void setEnabled(boolean possibleOnline);


    boolean isOnline();

    /**
     * Result of openPage: onSuccess carries the returned data together with a page URL, and
     * onError carries an error message.
     */
    public interface SensorsApiCallback {
        void onSuccess(String data, String htmlUrl);

        void onError(String error);
    }

    AdConfig2 getSession();


    void setListener(WebBridge.BridgeResultListener ready);

    boolean isInitialized();


    boolean isReady();
}
