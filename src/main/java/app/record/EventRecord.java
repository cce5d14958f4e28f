package app.record;

import okhttp3.Response;

/**
 * Callback of one request sent through the SDK's HTTP engine (app.ads.SensorsApi).
 */
public abstract class EventRecord {

    public void onStart(RequestCall call) {
    }

    public void onResponse(RequestCall call, Response response) {
    }

    public void onFailure(RequestCall call, String method, String body, String msg) {
    }

    public void onComplete(RequestCall call, Throwable exception, Response response) {
    }

    public void onCancel(RequestCall call) {
    }
}
