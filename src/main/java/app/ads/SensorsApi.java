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
            String urlPath,
            String jsFunction,
            JSONObject requestData,
            final EventRecord callback
    );
    void sendEvent(
            String eventName,
            String url,
            JSONObject params,
            ResponseCallback callback
    );



    void requestData(
            final String urlPath,
            String eventName,
            JSONObject params,
            final EventRecord eRequestCallback
    );


    void postEvent(
            String jsFunction,
            String url,
            JSONObject params,
            ResponseCallback callback
    );
    void reportEvent(String action, String url, JSONObject params, ResponseCallback callbacks);

    double getRatio();

    void setRatio(double ratio);

    void setTimeout(int fValue2);

    void setDebug(boolean isTest);

    void setEnabled(boolean possibleOnline);


    boolean isOnline();

    public interface SensorsApiCallback {
        void onSuccess(String data, String htmlUrl);

        void onError(String error);
    }

    AdConfig2 getSession();


    void setListener(WebBridge.BridgeResultListener ready);

    boolean isInitialized();


    boolean isReady();
}
